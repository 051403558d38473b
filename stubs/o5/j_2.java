// Stand-in for Google UMP's ConsentForm implementation, with the fields its inlined show() uses: h (shown
// once), l (privacy-options form still loading), a (the application), k (lifecycle callbacks), b.a (the
// presenting activity), g (the form's view; a(name, args) records a message to it), j (the dismissed
// listener), f (the dialog).
package o5;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class j_2 {
    /** Holder of the activity the form is shown over. */
    public static class Presenter {
        public Activity a;
    }

    /** The form's view. */
    public static class FormView extends View {
        public String lastMessage;

        public FormView(Context context) {
            super(context);
        }

        public void a(String name, String args) {
            lastMessage = name;
        }
    }

    public final AtomicBoolean h = new AtomicBoolean(false);
    public boolean l;
    public final Application a;
    public final AtomicReference<Object> k = new AtomicReference<>();
    public final Presenter b = new Presenter();
    public final FormView g;
    public final AtomicReference<Object> j = new AtomicReference<>();
    public Dialog f;

    public j_2(Application application) {
        this.a = application;
        this.g = new FormView(application);
    }
}
