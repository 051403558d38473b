/*
 * Converts dp to pixels and reads the screen width, both from Resources.getSystem, so they reflect
 * the whole display rather than one window's configuration.
 */
package util;

import android.content.res.Resources;

/**
 * Sizes for the movie list, from the system display metrics.
 */
public final class ScreenUtil {
    /**
     * dp to px: scale(320) is 640 at density 2.
     */
    public static int scale(int dp) {
        // The cast truncates: at density 1.5, scale(3) is 4, not 5 (3 × 1.5 = 4.5).
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int screenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
