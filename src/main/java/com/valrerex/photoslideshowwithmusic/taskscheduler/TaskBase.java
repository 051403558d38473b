/*
 * Holds the state that TaskRunner and run share: cancelled and started, set under the instance's
 * lock, and future, cleared on the main thread. run checks cancelled and sets started in one
 * synchronized step, so TaskRunner.cancel either stops the task before it begins or finds it
 * started and leaves the report to it.
 */
package com.valrerex.photoslideshowwithmusic.taskscheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;

/**
 * A task run by TaskRunner: doInBackground runs on the worker thread, then onResult, onFailure
 * (it threw) or onCancelled (TaskRunner.cancel was called meanwhile) runs on the main thread. The
 * same instance may be executed again once it has finished.
 */
public abstract class TaskBase implements Runnable {
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    volatile boolean cancelled;
    volatile boolean started;
    volatile Future<?> future;

    public abstract Object doInBackground();

    public abstract void onResult(Object result);

    public abstract void onFailure(Throwable error);

    public void onCancelled() {
    }

    @Override
    public void run() {
        synchronized (this) {
            if (cancelled) {
                return;
            }
            started = true;
        }
        Object result = null;
        Throwable error = null;
        try {
            result = doInBackground();
        } catch (Throwable t) {
            error = t;
        }
        final Object finalResult = result;
        final Throwable finalError = error;
        mainHandler.post(() -> {
            // Reset before the callback, so a callback may execute this same task again.
            future = null;
            started = false;
            if (cancelled) {
                onCancelled();
            } else if (finalError != null) {
                onFailure(finalError);
            } else {
                onResult(finalResult);
            }
        });
    }
}
