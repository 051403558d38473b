/*
 * Deletes a folder through AppUtils.deleteDirectory and logs either success or the exception
 * message, so callers never see an exception.
 */
package app.ui;

import android.app.Application;
import android.util.Log;

import java.io.File;

import utils.AppUtils;

public abstract class CleanableApplication extends Application {

    public static void deleteFolder(File file) {
        try {
        	AppUtils.deleteDirectory(file);
        	Log.e("Yes Clean folder", "Clean");
        } catch (Exception exception) {
        	// String.valueOf turns a null message into the text "null" instead of throwing.
        	Log.e("Failed delete folder", String.valueOf(exception.getMessage()));
        }
    }
}
