/*
 * Handles the OK button of the delete confirmation that VideoGridAdapter builds. It reads one
 * row's file path from the adapter's cursor and submits a FileDeleteHolder to
 * BackgroundExecutor.executor, passing this listener, the file, its path, the dialog and 18.
 */
package slideshow.ui;

import android.content.DialogInterface;
import android.database.Cursor;
import android.util.Log;

import java.io.File;

import app.slideshow.BackgroundExecutor;

import dialog.FileDeleteHolder;

public final class DeleteFileClickListener implements DialogInterface.OnClickListener {

    public final VideoGridAdapter adapter;

    public final int position;

    public DeleteFileClickListener(VideoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Resolves the file at the chosen position and hands it to a background task.
    @Override
    final public void onClick(DialogInterface dialog, int which) {
        VideoGridAdapter videoGridAdapter = adapter;
        // The cursor is shared with the adapter's binding, so it must be moved to this row before
        // any column read; a missing _data column throws here, outside the try.
        videoGridAdapter.cursor.moveToPosition(position);
        Cursor cursor = adapter.cursor;
        videoGridAdapter.getClass();
        String filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        Log.e("FilePATH", "==" + filePath);
        File file = new File(filePath);
        try {
            FileDeleteHolder fileTask = new FileDeleteHolder(this, file, filePath, dialog, 18);
            BackgroundExecutor.executor.execute(fileTask);
        } catch (Exception e2) {
        }
    }
}
