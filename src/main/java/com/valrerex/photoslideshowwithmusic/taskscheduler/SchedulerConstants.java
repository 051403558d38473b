/*
 * Holds two shared ExecutorKind constants, built once in the static initializer with the arguments
 * 1 and 2.
 */
package com.valrerex.photoslideshowwithmusic.taskscheduler;

import executor.ExecutorKind;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SchedulerConstants
{
    public static final ExecutorKind SERIAL_EXECUTOR;
    public static final ExecutorKind PARALLEL_EXECUTOR;

    public SchedulerConstants() {}

    static {
        SERIAL_EXECUTOR = new ExecutorKind(1);

        PARALLEL_EXECUTOR = new ExecutorKind(2);

        new AtomicInteger(1);
    }
}
