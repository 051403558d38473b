// Stand-in for Google Mobile Ads' internal error logger (= l4.c0_2): writes to Logcat.
package logging;

import android.util.Log;

public class AdLogger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
