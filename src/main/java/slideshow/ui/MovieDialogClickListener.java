/*
 * Handles clicks in a dialog shown over the player. Action 0 closes the dialog and finishes the
 * player activity; any other action tries to open the app's own store listing and then closes the
 * dialog.
 */
package slideshow.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valrerex.photoslideshowwithmusic.mymovie.MyPlayer;

public final class MovieDialogClickListener implements View.OnClickListener {
    public final int action;

    public final MyPlayer player;

    public final Dialog myPlayer;

    public MovieDialogClickListener(MyPlayer myPlayer, Dialog dialog, int action) {
        this.action = action;
        this.player = myPlayer;
        this.myPlayer = dialog;
    }

    @Override
    final public void onClick(View v) {
        switch (action) {
            case 0:
                myPlayer.dismiss();
                player.finish();
                return;
            default:
                // The market URI carries the player's package name, so the listing requested is
                // for whatever package this app is built as.
                Uri u = Uri.parse("market://details?id=" + player.getPackageName());
                Intent i = new Intent(Intent.ACTION_VIEW, u);
                // Without a store app nothing opens, and the dialog still closes.
                try {
                    player.startActivity(i);
                } catch (ActivityNotFoundException e) {
                }
                myPlayer.dismiss();
        }
    }
}
