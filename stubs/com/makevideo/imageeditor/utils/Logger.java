/*
 * Stands in for the video renderer's log helper (com.makevideo.imageeditor.utils.Logger): writes to logcat.
 */
package com.makevideo.imageeditor.utils;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
