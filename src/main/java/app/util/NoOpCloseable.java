package app.util;

import java.io.Closeable;

/**
 * A {@link Closeable} implementation which doesn't do anything.
 */
public final class NoOpCloseable implements Closeable {

    /**
     * One shared instance is enough because close holds no state.
     */
    public static final NoOpCloseable instance = new NoOpCloseable();

    @Override
    public final void close() {
        // Does nothing.
    }
}
