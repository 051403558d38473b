// Stand-in for Google Mobile Ads' internal logger under its shrunk name (= logging.AdLogger): k warns, h logs
// an error.
package l4;

import android.util.Log;

public class c0_2 {
    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
