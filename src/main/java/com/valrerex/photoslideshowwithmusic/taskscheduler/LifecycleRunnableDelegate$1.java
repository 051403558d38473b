package com.valrerex.photoslideshowwithmusic.taskscheduler;

import androidx.lifecycle.k_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.q_2;

class LifecycleRunnableDelegate$1 implements o_2
{
    /**
     * Every source and event passed to this callback is ignored.
     */
    public final void a(q_2 source, k_2 event) {
    }
}
