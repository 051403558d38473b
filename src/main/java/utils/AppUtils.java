/*
 * Two static helpers. isFastDoubleClick keeps one process-wide timestamp and is synchronized, so
 * taps on different threads see a consistent value. deleteDirectory empties a folder depth-first.
 */
package utils;

import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

/**
 * Small helpers shared by the screens: the double-tap guard and the folder cleaner.
 */
public abstract class AppUtils {
    /** Taps closer together than this count as one. */
    public static final long MIN_CLICK_INTERVAL = 500L;
    /** Time of the last accepted tap (SystemClock.elapsedRealtime). */
    public static long lastClickTime;

    /**
     * True when called again within MIN_CLICK_INTERVAL of the last accepted tap: the caller then
     * ignores the tap.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - lastClickTime;
        // The first call ever (lastClickTime 0) passes, as does a clock at or behind the stored
        // time. A rejected tap leaves lastClickTime alone, so taps at 1000, 1300 and 1600 ms give
        // pass, reject (300 ms after), pass (600 ms after).
        if (lastClickTime != 0 && elapsed > 0 && elapsed < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Deletes everything inside the directory and keeps the directory itself, which callers go on
     * writing into.
     */
    public static void deleteDirectory(File directory) throws IOException {
        File[] files = directory.listFiles();
        // listFiles gives null for a missing path, a non-directory or an I/O error, and all of
        // these return quietly.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subfolders are emptied first because File.delete fails on a folder that still
                // has content.
                deleteDirectory(file);
            }
            if (!file.delete()) {
                // The first failure stops the loop and leaves the entries not yet reached in
                // place.
                throw new IOException("Failed to delete " + file.getAbsolutePath());
            }
        }
    }
}
