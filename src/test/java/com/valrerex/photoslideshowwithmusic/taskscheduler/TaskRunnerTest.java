/*
 * Checks how TaskRunner delivers callbacks, using Probe tasks whose background step blocks on a
 * latch until the test releases it, so the test decides when each task may return. Each callback
 * records its name and whether it ran on the main looper. settle polls until a first call lands.
 * The test expects the result and the failure on the main thread, and cancel to replace the result
 * for both a running task and a waiting one.
 */
package com.valrerex.photoslideshowwithmusic.taskscheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    /** Records which callback ran, and on which thread. */
    static final class Probe extends TaskBase {
        final List<String> calls = new ArrayList<>();
        final CountDownLatch release = new CountDownLatch(1);
        final boolean fail;

        Probe(boolean fail) {
            this.fail = fail;
        }

        @Override
        public Object doInBackground() {
            try {
                // Holds the worker until the test counts down the latch, so a cancel issued before
                // that cannot race with a finished task.
                release.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            if (fail) {
                throw new IllegalStateException("broken");
            }
            return "done";
        }

        private void record(String call) {
            // Tags each call "@main" or "@worker" by comparing the current looper with the main
            // one.
            calls.add(call + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@worker"));
        }

        @Override
        public void onResult(Object result) {
            record("result " + result);
        }

        @Override
        public void onFailure(Throwable error) {
            record("failure " + error.getMessage());
        }

        @Override
        public void onCancelled() {
            record("cancelled");
        }
    }

    private static void settle(Probe probe) throws InterruptedException {
        // Stops at the first recorded call or after 500 rounds of 10 ms, about five seconds,
        // without failing; the assertEquals that follows then reports an empty list.
        for (int i = 0; i < 500 && probe.calls.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void callbacksRunOnTheMainThreadAndCancelReplacesTheResult() throws Exception {
        Probe ok = new Probe(false);
        TaskRunner.execute(ok);
        ok.release.countDown();
        settle(ok);
        assertEquals(List.of("result done@main"), ok.calls);

        Probe failing = new Probe(true);
        TaskRunner.execute(failing);
        failing.release.countDown();
        settle(failing);
        assertEquals(List.of("failure broken@main"), failing.calls);

        Probe running = new Probe(false);
        Probe queued = new Probe(false);
        TaskRunner.execute(running);
        TaskRunner.execute(queued);
        // Both tasks are cancelled before either latch opens, so neither can have returned its
        // value yet.
        TaskRunner.cancel(running);
        TaskRunner.cancel(queued);
        running.release.countDown();
        queued.release.countDown();
        settle(running);
        settle(queued);
        assertEquals(List.of("cancelled@main"), running.calls);
        assertEquals(List.of("cancelled@main"), queued.calls);
    }
}
