/*
 * Click handler for the rate dialog's buttons, one instance per button, with the action fixed at
 * construction. Both paths dismiss the dialog; only action 0 also finishes the player.
 */
package listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valrerex.photoslideshowwithmusic.mymovie.VideoPlayer;

/**
 * Buttons of VideoPlayer's rate dialog. Action 0 closes the dialog and the player. Any other value
 * opens this app's store page, then closes the dialog.
 */
public final class RateDialogListener implements View.OnClickListener {
    public final VideoPlayer player;

    public final Dialog dialog;

    public final int action;

    public RateDialogListener(VideoPlayer player, Dialog dialog, int action) {
        this.player = player;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    final public void onClick(View v) {
        switch (action) {
            case 0:
                // The dialog is closed before its activity is finished, so it does not outlive the
                // window it belongs to.
                dialog.dismiss();
                player.finish();
                return;
            default:
                // Without a store app nothing opens, and the dialog still closes.
                try {
                    // The market: URI is built from getPackageName, so it names whatever package
                    // this build is installed as.
                    player.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + player.getPackageName())));
                } catch (ActivityNotFoundException e) {
                }
                dialog.dismiss();
        }
    }
}
