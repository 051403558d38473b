// Stand-in for Play Core's internal context module behind AppUpdateManagerFactory.create (shrunk into an
// androidx package): holds the context.
package androidx.emoji2.text;

import android.content.Context;

public class p_2 {
    public final Context context;
    public final int kind;

    public p_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
