/*
 * Click handler for the player's delete dialog, one instance per button. On action 0 it replaces
 * the confirm dialog with a spinner the user cannot cancel, then queues task 28 on
 * BackgroundExecutor with this holder. The spinner is kept in player.progressDialog, where later
 * steps can reach it.
 */
package slideshow.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.valrerex.photoslideshowwithmusic.mymovie.VideoPlayer;

import app.slideshow.BackgroundExecutor;

import app.task.BackgroundTask;

/**
 * Delete-confirmation buttons of VideoPlayer. Action 0 dismisses the dialog, shows the progress
 * and deletes the video in the background (BackgroundTask 28, then 27 on the UI thread); any other
 * action only dismisses.
 */
public final class VideoPlayerHolder implements DialogInterface.OnClickListener {
    public final int action;

    public final VideoPlayer player;

    public VideoPlayerHolder(VideoPlayer activity, int action) {
        this.action = action;
        this.player = activity;
    }

    @Override
    final public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // The confirm dialog closes first, so only the spinner shows while the delete
                // runs.
                dialog.dismiss();
                player.progressDialog = new ProgressDialog(player);
                player.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                player.progressDialog.setMessage("Deleting Video...");
                // Not cancelable: neither back nor an outside tap closes the spinner mid-delete.
                player.progressDialog.setCancelable(false);
                player.progressDialog.show();
                try {
                    // The task gets this holder and reaches the player through it.
                    BackgroundExecutor.executor.execute(new BackgroundTask(28, this));
                } catch (Exception unused) {
                }
                return;
            default:
                dialog.dismiss();
        }
    }
}
