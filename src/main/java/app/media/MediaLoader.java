/*
 * Shared scan state read across threads: both fields are volatile, and the scanner writes
 * photoPaths before clearing loading.
 */
package app.media;

import java.util.ArrayList;
import java.util.List;

/**
 * The device photo scan, started by HomeActivity and read by the photo picker: paths of the
 * photos on the device, newest first. loading stays true while the scan (AudioFileHolder kind 0)
 * runs.
 */
public class MediaLoader {
    public static MediaLoader instance;

    public volatile boolean loading;
    /** Replaced as a whole when a scan ends. */
    public volatile List<String> photoPaths = new ArrayList<>();
}
