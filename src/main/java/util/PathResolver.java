/*
 * Asks the content resolver for a URI's "_data" column and returns the value from the first row.
 */
package util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Looks up the file path ("_data" column) of a content URI. */
public final class PathResolver {
    private PathResolver() {
    }

    /** Returns the path, or null when the URI is null, unknown or has no such row. */
    public static String resolvePath(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (uri == null) {
            return null;
        }
        // Try-with-resources closes the cursor on every path; a null cursor from query is allowed
        // there and is simply not closed.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read, even when the selection matches several.
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        }
        return null;
    }
}
