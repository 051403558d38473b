/*
 * Writes the photo picker's shared static settings in AlbumConfig: the given image engine, a
 * maximum of Integer.MAX_VALUE and no count limit, replacing any earlier values.
 */
package album;

import android.app.Activity;

import app.ui.ImageEngine;
import config.AlbumConfig;

/** Sets the photo picker up before an activity opens it: its image loader and default limits. */
public final class AlbumBuilder {
    private AlbumBuilder() {
    }

    public static void create(Activity activity, ImageEngine imageEngine) {
        AlbumConfig.imageEngine = imageEngine;
        AlbumConfig.maxCount = Integer.MAX_VALUE;
        AlbumConfig.countLimited = false;
    }
}
