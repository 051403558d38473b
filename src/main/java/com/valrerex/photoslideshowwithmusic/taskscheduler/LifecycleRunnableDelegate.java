/*
 * Observes lifecycle events without acting on any of them, so registering it has no effect on the
 * owner.
 */
package com.valrerex.photoslideshowwithmusic.taskscheduler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class LifecycleRunnableDelegate implements LifecycleEventObserver
{
    /**
     * Every source and event passed to this callback is ignored.
     */
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
