/*
 * Handles a dialog button on the player screen, with action choosing what it does. Action 0
 * dismisses the dialog, shows a spinner reading "Deleting Video..." that can't be cancelled, and
 * submits BackgroundTask(22, this) to BackgroundExecutor.executor; any other action only dismisses
 * the dialog.
 */
package slideshow.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.valrerex.photoslideshowwithmusic.mymovie.MyPlayer;

import app.slideshow.BackgroundExecutor;

import app.task.BackgroundTask;

public final class DeleteVideoClickListener implements DialogInterface.OnClickListener {
    public final int action;

    public final MyPlayer player;


    public DeleteVideoClickListener(MyPlayer activity, int action) {
        this.action = action;
        this.player = activity;
    }

    @Override
    final public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                dialog.dismiss();
                // The progress dialog is stored on the player rather than in a local, so code that
                // holds the player can still reach it after this method returns.
                player.progressDialog = new ProgressDialog(player);
                player.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                player.progressDialog.setMessage("Deleting Video...");
                player.progressDialog.setCancelable(false);
                player.progressDialog.show();
                try {
                    BackgroundTask backgroundTask = new BackgroundTask(22, this);
                    BackgroundExecutor.executor.execute(backgroundTask);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                dialog.dismiss();
                return;
        }
    }
}
