/*
 * Stands in for the device's MediaStore provider (authority "media"), which the host (Android) supplies
 * and Robolectric does not. It keeps one SQLite "files" table, like the device's store, whose rows are
 * images (media_type 1), audio (2), video (3) or other files (0), and answers query, insert, update,
 * delete and openFile for content://media/<volume>/{images,audio,video}/media[/#] and
 * content://media/<volume>/file[/#]. Rows come only from files that really exist: insert refuses a row
 * whose _data file is missing, the store starts with the media files found on external storage, and
 * deleting a row deletes its file, as the device's store does.
 */
package host.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaStoreProvider extends ContentProvider {
    public static final int MEDIA_TYPE_NONE = 0;
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_AUDIO = 2;
    public static final int MEDIA_TYPE_VIDEO = 3;

    private static final String TABLE = "files";
    private static final String[] TYPE_SEGMENTS = {null, "images", "audio", "video"};
    private static final String[][] MIME_TYPES = {
            {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
            {"webp", "image/webp"}, {"bmp", "image/bmp"}, {"heic", "image/heic"},
            {"mp3", "audio/mpeg"}, {"wav", "audio/x-wav"}, {"m4a", "audio/mp4"}, {"aac", "audio/aac"},
            {"ogg", "audio/ogg"}, {"flac", "audio/flac"}, {"amr", "audio/amr"},
            {"mp4", "video/mp4"}, {"3gp", "video/3gpp"}, {"mkv", "video/x-matroska"}, {"webm", "video/webm"},
            {"avi", "video/avi"}, {"mov", "video/quicktime"}};

    private SQLiteOpenHelper helper;

    /** The MIME type of a file name by its extension, or null when it is not a known media type. */
    public static String mimeTypeOf(String path) {
        String name = new File(path).getName();
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (String[] pair : MIME_TYPES) {
            if (pair[0].equals(ext)) {
                return pair[1];
            }
        }
        return null;
    }

    /** The media_type column for a MIME type. */
    public static int mediaTypeOf(String mimeType) {
        if (mimeType != null) {
            for (int type = MEDIA_TYPE_IMAGE; type <= MEDIA_TYPE_VIDEO; type++) {
                if (mimeType.startsWith(TYPE_SEGMENTS[type].substring(0, 5))) {
                    return type;
                }
            }
        }
        return MEDIA_TYPE_NONE;
    }

    /** content://media/external/{images,audio,video}/media, or .../file for other files. */
    public static Uri contentUri(int mediaType) {
        return mediaType == MEDIA_TYPE_NONE ? Uri.parse("content://media/external/file")
                : Uri.parse("content://media/external/" + TYPE_SEGMENTS[mediaType] + "/media");
    }

    @Override
    public boolean onCreate() {
        // The helper has no database name, so SQLite keeps the table in memory and it is rebuilt
        // from the files on each onCreate, whereas the device's store keeps its database on disk.
        helper = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE NOT NULL,"
                        + " _display_name TEXT, title TEXT, mime_type TEXT, media_type INTEGER, _size INTEGER,"
                        + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, duration INTEGER,"
                        + " width INTEGER, height INTEGER, orientation INTEGER, bucket_id INTEGER,"
                        + " bucket_display_name TEXT, relative_path TEXT, artist TEXT, album TEXT, album_id INTEGER,"
                        + " is_pending INTEGER DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), found);
        for (File file : found) {
            insert(contentUri(mediaTypeOf(mimeTypeOf(file.getPath()))), pathValues(file.getAbsolutePath()));
        }
        return true;
    }

    private static void collect(File dir, List<File> found) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null || new File(dir, ".nomedia").exists()) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, found);
            } else if (mimeTypeOf(file.getName()) != null) {
                found.add(file);
            }
        }
    }

    private static ContentValues pathValues(String path) {
        ContentValues values = new ContentValues();
        values.put("_data", path);
        return values;
    }

    /** The media_type a uri is limited to (-1: any), and the row id it names (-1: none); null if not ours. */
    private static long[] match(Uri uri) {
        List<String> seg = uri.getPathSegments();
        if (seg.size() >= 2 && "file".equals(seg.get(1)) && seg.size() <= 3) {
            return new long[]{-1, seg.size() == 3 ? Long.parseLong(seg.get(2)) : -1};
        }
        if (seg.size() >= 3 && "media".equals(seg.get(2)) && seg.size() <= 4) {
            for (int type = MEDIA_TYPE_IMAGE; type <= MEDIA_TYPE_VIDEO; type++) {
                if (TYPE_SEGMENTS[type].equals(seg.get(1))) {
                    return new long[]{type, seg.size() == 4 ? Long.parseLong(seg.get(3)) : -1};
                }
            }
        }
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    /** The caller's selection limited to the uri's type and id; the limits' values come first. */
    private static String where(long[] m, String selection, List<String> args, String[] selectionArgs) {
        StringBuilder sb = new StringBuilder();
        if (m[0] >= 0) {
            sb.append("media_type=?");
            args.add(String.valueOf(m[0]));
        }
        if (m[1] >= 0) {
            sb.append(sb.length() > 0 ? " AND " : "").append("_id=?");
            args.add(String.valueOf(m[1]));
        }
        if (selection != null && !selection.trim().isEmpty()) {
            sb.append(sb.length() > 0 ? " AND " : "").append('(').append(selection).append(')');
            if (selectionArgs != null) {
                for (String arg : selectionArgs) {
                    args.add(arg);
                }
            }
        }
        return sb.length() > 0 ? sb.toString() : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> args = new ArrayList<>();
        String where = where(match(uri), selection, args, selectionArgs);
        Cursor cursor = helper.getReadableDatabase().query(TABLE, projection, where, args.toArray(new String[0]),
                null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        long[] m = match(uri);
        if (m[1] < 0) {
            return "vnd.android.cursor.dir/" + (m[0] > 0 ? TYPE_SEGMENTS[(int) m[0]] : "file");
        }
        try (Cursor cursor = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Adds the row of an existing file (or updates the row that has its path); null when the file is missing. */
    @Override
    public Uri insert(Uri uri, ContentValues given) {
        long[] m = match(uri);
        String path = given == null ? null : given.getAsString("_data");
        File file = path == null ? null : new File(path);
        // An insert without an existing _data file gives null here, whereas the device's provider
        // on Android 10 and later makes a new item and its file from _display_name and
        // relative_path.
        if (file == null || !file.isFile() || m[1] >= 0) {
            return null;
        }
        ContentValues values = new ContentValues();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String mimeType = mimeTypeOf(path);
        long now = System.currentTimeMillis() / 1000;
        File parent = file.getParentFile();
        values.put("_display_name", name);
        values.put("title", dot > 0 ? name.substring(0, dot) : name);
        values.put("mime_type", mimeType);
        values.put("media_type", m[0] >= 0 ? (int) m[0] : mediaTypeOf(mimeType));
        values.put("_size", file.length());
        values.put("date_added", now);
        values.put("date_modified", file.lastModified() / 1000);
        values.put("datetaken", file.lastModified());
        // Duration stays 0, width, height and orientation stay null, and datetaken is the file's
        // modification time, whereas the device reads these from the file's metadata.
        values.put("duration", 0);
        values.put("bucket_id", parent == null ? 0 : parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
        values.put("bucket_display_name", parent == null ? "" : parent.getName());
        values.put("artist", "<unknown>");
        values.put("album", parent == null ? "" : parent.getName());
        values.put("album_id", parent == null ? 0 : parent.getAbsolutePath().hashCode());
        values.putAll(given);
        values.put("_data", file.getAbsolutePath());
        SQLiteDatabase db = helper.getWritableDatabase();
        long id;
        try (Cursor old = db.query(TABLE, new String[]{"_id", "date_added"}, "_data=?",
                new String[]{file.getAbsolutePath()}, null, null, null)) {
            if (old.moveToFirst()) {
                id = old.getLong(0);
                values.put("date_added", old.getLong(1));
                db.update(TABLE, values, "_id=?", new String[]{String.valueOf(id)});
            } else {
                id = db.insert(TABLE, null, values);
            }
        }
        if (id < 0) {
            return null;
        }
        Uri row = ContentUris.withAppendedId(contentUri(values.getAsInteger("media_type")), id);
        getContext().getContentResolver().notifyChange(uri, null);
        return row;
    }

    /** Removes the matching rows and their files. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = where(match(uri), selection, args, selectionArgs);
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] whereArgs = args.toArray(new String[0]);
        try (Cursor rows = db.query(TABLE, new String[]{"_data"}, where, whereArgs, null, null, null)) {
            while (rows.moveToNext()) {
                new File(rows.getString(0)).delete();
            }
        }
        int count = db.delete(TABLE, where, whereArgs);
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    /** Changes the matching rows; a new _data must name an existing file. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (values.containsKey("_data") && !new File(String.valueOf(values.getAsString("_data"))).isFile()) {
            return 0;
        }
        List<String> args = new ArrayList<>();
        String where = where(match(uri), selection, args, selectionArgs);
        int count = helper.getWritableDatabase().update(TABLE, values, where, args.toArray(new String[0]));
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    /** Opens the file of an item uri. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = null;
        if (match(uri)[1] >= 0) {
            try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null)) {
                path = cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        }
        if (path == null) {
            throw new FileNotFoundException("No file for " + uri);
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }
}
