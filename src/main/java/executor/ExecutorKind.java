/*
 * Builds the task scheduler's thread pools from one int: kind 1 gets a single serial worker, any
 * other value an uncapped pool. Both name their threads "TaskScheduler-" plus the kind.
 */
package executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The task scheduler's executors by kind: 1 runs tasks one after another on one thread, 2 runs each
 * at once on a thread of its own (threads are reused). The threads are daemons.
 */
public class ExecutorKind extends ThreadPoolExecutor {
    public ExecutorKind(int kind) {
        // Kind 1 has one core thread and an unbounded LinkedBlockingQueue, so tasks wait and run
        // in submit order. Other kinds have no core threads, no cap, and a SynchronousQueue that
        // hands each task straight to an idle or new thread; idle threads end after 60 seconds.
        super(kind == 1 ? 1 : 0, kind == 1 ? 1 : Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                kind == 1 ? new LinkedBlockingQueue<>() : new SynchronousQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, "TaskScheduler-" + kind);
                    // Daemon threads do not keep the JVM from exiting.
                    thread.setDaemon(true);
                    return thread;
                });
    }
}
