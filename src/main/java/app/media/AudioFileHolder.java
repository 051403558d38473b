/*
 * Runs the photo scan on whichever thread executes it. It queries MediaStore for image paths,
 * newest first, and keeps those still present on disk. It then publishes the list to the
 * MediaLoader and clears the loader's loading flag.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

/**
 * Runnable chosen by kind. Kind 0 scans the device's photos through MediaStore into the
 * MediaLoader (loader, context; extra unused) and then clears its loading flag.
 */
public final class AudioFileHolder implements Runnable {
    public final Object loader;
    public final Object context;
    public final Object extra;
    public final int kind;

    public AudioFileHolder(Object loader, Object context, Object extra, int kind) {
        this.loader = loader;
        this.context = context;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MediaLoader mediaLoader = (MediaLoader) loader;
        ArrayList<String> paths = new ArrayList<>();
        try {
            Cursor cursor = ((Context) context).getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            // query may return null, and the list then stays empty.
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(0);
                        // Rows with a null path or no file on disk are dropped.
                        if (path != null && new File(path).exists()) {
                            paths.add(path);
                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            // A failure is only logged; the paths gathered so far are still published below, so a
            // failed query still ends with loading false.
            Log.e("MediaLoader", "scan failed: " + e.getMessage());
        }
        // The list is assigned before loading is cleared, and both fields are volatile, so a
        // reader that sees loading false also sees the new list.
        mediaLoader.photoPaths = paths;
        mediaLoader.loading = false;
    }
}
