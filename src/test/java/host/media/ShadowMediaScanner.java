/*
 * Stands in for the device's media scanner (android.media.MediaScannerConnection), which Robolectric only
 * records: scanning an existing file records it into the media store (host.media.MediaStoreProvider) in the
 * images, audio or video table by its MIME type (or extension), scanning a missing file removes its row,
 * and the listener's onScanCompleted(path, uri) runs on the main looper, as the app's listeners start
 * screens and close dialogs. Registered for all tests in robolectric.properties.
 */
package host.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

@Implements(MediaScannerConnection.class)
public class ShadowMediaScanner {

    /**
     * Writes each path to the store at once; only the completion callbacks wait for the main
     * looper.
     */
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        Handler main = new Handler(Looper.getMainLooper());
        for (int i = 0; i < paths.length; i++) {
            String path = paths[i];
            // A missing or shorter mimeTypes array gives null, which scan replaces with a type
            // guessed from the extension.
            Uri uri = scan(context, path, mimeTypes != null && i < mimeTypes.length ? mimeTypes[i] : null);
            if (callback != null) {
                // Posted even when called on the main thread, so the listener runs on a later
                // idle, never inside scanFile.
                main.post(() -> callback.onScanCompleted(path, uri));
            }
        }
    }

    /**
     * Scans one file at once: records an existing file and returns its row's uri, or removes the row of a
     * missing one and returns null. Tests may call it to put a file on the device.
     */
    public static Uri scan(Context context, String path, String mimeType) {
        ContentResolver resolver = context.getContentResolver();
        File file = new File(path);
        // isFile is false for a directory too, so scanning a directory's path also deletes rows,
        // matched by absolute path on the MEDIA_TYPE_NONE uri.
        if (!file.isFile()) {
            resolver.delete(MediaStoreProvider.contentUri(MediaStoreProvider.MEDIA_TYPE_NONE), "_data=?",
                    new String[]{file.getAbsolutePath()});
            return null;
        }
        // A value such as "image/jpeg" is kept; null or one without a slash, such as "jpg", is
        // replaced by a guess from the path.
        if (mimeType == null || !mimeType.contains("/")) {
            mimeType = MediaStoreProvider.mimeTypeOf(path);
        }
        ContentValues values = new ContentValues();
        // The absolute path is stored so that the later delete, which matches the absolute path,
        // finds this row.
        values.put("_data", file.getAbsolutePath());
        values.put("mime_type", mimeType);
        return resolver.insert(MediaStoreProvider.contentUri(MediaStoreProvider.mediaTypeOf(mimeType)), values);
    }
}
