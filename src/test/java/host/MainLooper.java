/*
 * Polling helpers for tests whose app code finishes off the main thread and posts back to the main
 * looper; each round sleeps 10 ms, runs the pending main-looper messages and checks again.
 */
package host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Runs the main looper while the app's background work delivers, for up to ten seconds. */
public final class MainLooper {
    private MainLooper() {
    }

    /** The value once it is not null, or null when it never came. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        T result = value.get();
        // Up to 1000 rounds of 10 ms, about ten seconds; a value already present returns without
        // sleeping.
        for (int i = 0; i < 1000 && result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            result = value.get();
        }
        return result;
    }

    /** Fails the test when done never becomes true. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Maps false to null so waitFor keeps polling; a timeout gives null and fails the
        // assertion.
        assertTrue(waitFor(() -> done.getAsBoolean() ? Boolean.TRUE : null) != null);
    }
}
