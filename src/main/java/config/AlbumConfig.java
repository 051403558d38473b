/*
 * Static fields keep the picker's limit and image engine set across picker launches until they are
 * changed.
 */
package config;

import app.ui.ImageEngine;

/** The photo picker's settings, set by its caller before it starts. */
public final class AlbumConfig {
    /** At most this many photos can be selected when countLimited is set. */
    public static int maxCount = Integer.MAX_VALUE;
    public static boolean countLimited;
    /**
     * Must be set before the picker binds its first item.
     */
    public static ImageEngine imageEngine;

    private AlbumConfig() {
    }
}
