/*
 * Pairs each task with its Future so cancel can reach it. execute clears the cancelled flag first,
 * so a task that was cancelled before can be run again.
 */
package com.valrerex.photoslideshowwithmusic.taskscheduler;

import java.util.concurrent.Future;

/** Runs TaskBase instances one after another on the serial executor's background thread. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void execute(TaskBase task) {
        task.cancelled = false;
        task.future = SchedulerConstants.SERIAL_EXECUTOR.submit(new DispatchRunnable(0, task));
    }

    /**
     * Cancels a pending or running task: it is not started if still queued, and its onCancelled
     * replaces the result callback. Returns false for a task that is not running.
     */
    public static boolean cancel(TaskBase task) {
        Future<?> future = task.future;
        // Also null once the task's callback has run, since run clears it, so cancelling a
        // finished task returns false.
        if (future == null) {
            return false;
        }
        boolean started;
        synchronized (task) {
            task.cancelled = true;
            started = task.started;
        }
        // false: a doInBackground that has started is not interrupted; it runs to the end, and its
        // result is dropped in run's main-thread step.
        future.cancel(false);
        if (!started) {
            // It will not run: report the cancel here; a started task reports it when it ends.
            task.future = null;
            TaskBase.mainHandler.post(task::onCancelled);
        }
        return true;
    }
}
