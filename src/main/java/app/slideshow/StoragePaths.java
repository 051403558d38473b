/*
 * Builds string paths inside the app's internal files directory under a "videostory" folder, plus
 * one public DCIM path; nothing here creates directories. The Path and Dir getter pairs differ
 * only by a trailing separator: with files directory F, getThemesPath gives
 * "F/videostory/.Themes/" and getThemesDir gives "F/videostory/.Themes". Each getter builds a new
 * string on every call.
 */
package app.slideshow;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public abstract class StoragePaths {
    public static File storageDir;

    public static String getMusicDir(Context context) {
        // String.valueOf yields the path text of the files directory; concatenating it directly
        // with separators gives the same text.
        String filesDir = String.valueOf(context.getFilesDir());
        String separator = File.separator;
        return filesDir + separator + "videostory" + separator + "music";
    }

    public static String getTempDir(Context context) {
        String filesDir = String.valueOf(context.getFilesDir());
        String separator = File.separator;
        return filesDir + separator + "videostory" + separator + "temp";
    }

    public static String getAnimationPath(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getFilesDir());
        builder.append(File.separator);
        // The leading separator comes from File.separator, but this literal hardcodes '/'; on
        // Android both are "/".
        builder.append("videostory/.Animation/");
        return builder.toString();       
    }

    public static String getAnimationDir(Context context) {
        String filesDir = String.valueOf(context.getFilesDir());
        String separator = File.separator;
        return filesDir + separator + "videostory" + separator + ".Animation";
    }

    public static String getThemesPath(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(context.getFilesDir());
        builder.append(File.separator);
        builder.append("videostory/.Themes/");
        return builder.toString();
    }

    public static String getThemesDir(Context context) {
        String filesDir = String.valueOf(context.getFilesDir());
        String separator = File.separator;
        return filesDir + separator + "videostory" + separator + ".Themes";  
    }

    /**
     * Computed once when the class is initialized, from the public DCIM directory, and not
     * refreshed afterwards.
     */
    public static final String dcimVideoDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "videostory";
}
