/*
 * Stands in for the video renderer's main-thread helper (com.makevideo.imageeditor.utils.UiThreadUtil):
 * post runs the Runnable on the main looper.
 */
package com.makevideo.imageeditor.utils;

import android.os.Handler;
import android.os.Looper;

public class UiThreadUtil {
    private static Handler handler;

    public static synchronized void post(Runnable runnable) {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }
}
