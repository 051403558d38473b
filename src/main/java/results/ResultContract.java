/*
 * Receives the result of the player's system delete request and, without reading it, queues the
 * player's pendingAction on the player's handler.
 */
package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrerex.photoslideshowwithmusic.mymovie.VideoPlayer;

/**
 * Answer to VideoPlayer's system delete request (kind 19): whatever the user chose, the player's
 * pendingAction closes the progress and the player and opens the movie list, which shows what is
 * left.
 */
public final class ResultContract implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public final VideoPlayer player;

    public ResultContract(int kind, VideoPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Posting instead of calling directly runs pendingAction after this callback has returned,
        // on the handler's thread.
        player.handler.post(player.pendingAction);
    }
}
