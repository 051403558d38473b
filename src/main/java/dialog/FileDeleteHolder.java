/*
 * Carries a confirmed single-movie delete from the worker thread to the UI thread. The constructor
 * only stores its five values. run is called on the worker and only posts a BackgroundTask of kind
 * 26 that is given this holder. So every field must be set before the holder reaches an executor,
 * and the fields are read in that task, not here.
 */
package dialog;

import android.content.DialogInterface;

import com.makevideo.imageeditor.utils.UiThreadUtil;

import java.io.File;

import app.task.BackgroundTask;
import slideshow.ui.DeleteFileClickListener;

/**
 * The movie list's confirmed delete of one row: runs on BackgroundExecutor and hands itself to the
 * UI thread, where BackgroundTask kind 26 removes the file's media store row and closes the dialog.
 */
public final class FileDeleteHolder implements Runnable {
    public final DeleteFileClickListener listener;

    public final File file;

    public final String path;

    public final DialogInterface dialog;

    public final int kind;

    public FileDeleteHolder(DeleteFileClickListener listener, File file, String path, DialogInterface dialog, int kind) {
        this.listener = listener;
        this.file = file;
        this.path = path;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        UiThreadUtil.post(new BackgroundTask(26, this));
    }
}
