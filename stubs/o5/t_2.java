// Stand-in for Play Core's internal logger: a is its tag, c formats a message, b logs one at info level.
package o5;

import android.util.Log;

import java.util.Locale;

public class t_2 {
    public final String a;

    public t_2(String tag) {
        this.a = tag;
    }

    public static String c(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void b(String format, Object[] args) {
        Log.i("PlayCore", c(a, format, args));
    }
}
