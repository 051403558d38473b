/*
 * Wraps another handler so that every dispatch goes through a try block, while handleMessage
 * forwards each message to the wrapped handler.
 */
package compat;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

/**
 * Wraps the toast's own handler on API 25, where showing a toast whose window token is already
 * gone throws BadTokenException: the message is handled by the wrapped handler and that one
 * exception is dropped.
 */
public final class SafeToastHandler extends Handler {
    private final Handler impl;

    public SafeToastHandler(Handler impl) {
        this.impl = impl;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            // For plain messages super.dispatchMessage ends in handleMessage below, so the catch
            // also covers the wrapped handler's work; any other exception still propagates.
            super.dispatchMessage(msg);
        } catch (WindowManager.BadTokenException e) {
            Log.e("SafeToastHandler", "toast not shown: " + e.getMessage());
        }
    }

    @Override
    public void handleMessage(Message msg) {
        impl.handleMessage(msg);
    }
}
