/*
 * Sends an event bundle to the analytics object and blocks until an "_ae" event comes back through
 * onEvent or a timeout passes. With the first constructor, onBundle holds latchLock, publishes a
 * fresh one-count latch, hands the bundle to analytics.v and awaits the latch, while onEvent
 * counts it down from whichever thread delivers the event; callbackReceived records the outcome.
 * The second constructor fills the same fields with other kinds of values: timeoutTimeUnit holds a
 * UUID supplier used by generateId, and latchLock holds one generated id.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.uf1;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Logs the app exception event to Analytics and waits until the Analytics listener reports it
 * back; can also generate lower-case UUIDs without dashes.
 */
public final class AnalyticsExceptionWaiter implements EventListener, BundleListener {

    /**
     * Non-null only while onBundle is waiting; onEvent ignores every event while it is null.
     */
    public Object latch;

    public boolean callbackReceived;

    public final Object analytics;

    public int timeoutMillis;

    public final Object timeoutTimeUnit;

    public final Object latchLock;

    public AnalyticsExceptionWaiter(uf1 analytics, TimeUnit timeUnit) {
        latchLock = new Object();
        this.analytics = analytics;
        // Waits 500 units of whatever TimeUnit the caller passes, which need not be milliseconds.
        timeoutMillis = 500;
        timeoutTimeUnit = timeUnit;
    }

    public AnalyticsExceptionWaiter(boolean collect, na.b_2 source) {
        this.callbackReceived = collect;
        this.analytics = source;
        this.timeoutTimeUnit = (Function0<UUID>) UUID::randomUUID;
        // Must run after timeoutTimeUnit is set, because generateId invokes that field as its UUID
        // supplier.
        this.latchLock = generateId();
        this.timeoutMillis = -1;
    }

    /** Returns a new UUID with every "-" removed, in lower case. */
    public final String generateId() {
        String uuid = ((UUID) ((Function0) timeoutTimeUnit).invoke()).toString();
        int y = StringsKt.indexOf(uuid, "-", 0, false);
        // Copies the pieces between dashes: for "1234-5678" it appends "1234", then after the loop
        // the tail "5678", giving "12345678".
        if (y >= 0) {
            int length = uuid.length() - 1 + 0;
            if (length < 0) {
                throw new OutOfMemoryError();
            }
            StringBuilder sb = new StringBuilder(length);
            int i = 0;
            do {
                sb = sb.append(uuid, i, y).append("");
                i = y + 1;
                if (y >= uuid.length()) {
                    break;
                }
                y = StringsKt.indexOf(uuid, "-", i, false);
            } while (y > 0);

            uuid = sb.append(uuid, i, uuid.length()).toString();
        }
        String lowerCase = uuid.toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    /** Receives analytics event. */
    @Override
    public void onEvent(Bundle bundle, String name) {
        CountDownLatch countDownLatch = (CountDownLatch) latch;
        if (countDownLatch == null) {
            return;
        }
        if ("_ae".equals(name)) {
            countDownLatch.countDown();
        }
    }

    /** Logs event to Firebase Analytics API. */
    @Override
    public void onBundle(Bundle bundle) {
        synchronized (latchLock) {
            xa.b_2 logger = xa.b_2.M;
            logger.J("Logging event _ae to Firebase Analytics with params " + bundle);
            // The latch is published before v is called, so an "_ae" event delivered during v
            // counts down before await, and await then returns at once.
            latch = new CountDownLatch(1);
            callbackReceived = false;
            ((uf1) this.analytics).v(bundle);
            logger.J("Awaiting app exception callback from Analytics...");
            try {
                if (((CountDownLatch) latch).await(timeoutMillis, (TimeUnit) timeoutTimeUnit)) {
                    callbackReceived = true;
                    logger.J("App exception callback received from Analytics listener.");
                } else {
                    logger.K("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }

            // Cleared while still holding the lock, so "_ae" events that arrive after the wait are
            // dropped.
            latch = null;
        }
    }
}
