/*
 * One click handler class serves several snackbar actions, chosen by an int kind, with an untyped
 * owner. Only kind 7 acts: it takes the editor activity out of the owner and starts the audio
 * picker for a result.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.valrerex.establishaudiofile.EstablishAudioActivity;
import com.valrerex.makevideo.VideoGenerateActivity;

import app.task.BackgroundTask;
import music.AudioFileHolder;

/**
 * Snackbar actions. Kind 7: the chosen audio file is gone, so the audio picker opens again (its
 * result comes back with request code 786); owner is the kind-11 BackgroundTask.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Any other kind makes the click do nothing.
        if (kind == 7) {
            // The cast chain fixes the owner's shape: a BackgroundTask whose target is an
            // AudioFileHolder whose activity is a VideoGenerateActivity. Any other owner throws
            // ClassCastException on the click.
            VideoGenerateActivity activity = (VideoGenerateActivity) ((AudioFileHolder) ((BackgroundTask) owner).target).activity;
            activity.startActivityForResult(new Intent(activity, EstablishAudioActivity.class), 786);
        }
    }
}
