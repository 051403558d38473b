/*
 * One View.OnClickListener serves four reshuffle buttons, chosen by mode. The Next branch resets
 * the activity's counters, shows a non-cancelable progress dialog and runs prepareTask. The other
 * modes close the screen, go back, or dismiss the tutorial overlay.
 */
package app.slideshow.imagetools;

import android.app.ProgressDialog;
import android.view.View;

import com.valrerex.photoslideshowwithmusic.OfficeManager;
import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.photoslideshowwithmusic.taskscheduler.TaskRunner;
import com.valrerex.reshufflepic.ReshuffleActivity;

import store.PathStore;

/**
 * The reshuffle screen's buttons, by mode: 0 Next (renders the frames, then opens the editor), 1
 * close, 2 add photos (back to the picker, which is still open), 3 the tutorial's OK.
 */
public final class ClickListener implements View.OnClickListener {
    public final ReshuffleActivity activity;
    public final int mode;

    public ClickListener(ReshuffleActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        ReshuffleActivity activity = this.activity;
        switch (mode) {
            case 0: {
                // Starts the prepare -> save -> progress chain of ReshuffleTask at the first photo,
                // with an empty temp folder and frame list.
                activity.prepareFolders();
                // The three fields are reset on every tap, so a second Next starts over;
                // pendingIndex becomes the entry count, for example 12 for twelve chosen photos.
                activity.selectedCount = 0;
                activity.lastState = 1;
                activity.pendingIndex = PathStore.pathEntries.size();
                ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setMax(100);
                dialog.setMessage(activity.getString(R.string.reshuffle_making_frames));
                // Not cancelable, so back cannot close it while frames are made; it is kept in
                // activity.progressDialog, the only reference stored here.
                dialog.setCancelable(false);
                dialog.show();
                activity.progressDialog = dialog;
                // 128 is FLAG_KEEP_SCREEN_ON, cleared again in onDestroy.
                activity.getWindow().addFlags(128);
                // Started last, after the dialog and the screen flag are in place.
                TaskRunner.execute(activity.prepareTask);
                return;
            }
            case 1:
                // Goes through the activity's back handling instead of finishing directly.
                activity.onBackPressed();
                return;
            case 2:
                activity.finish();
                return;
            // Any mode other than 0 to 2 lands here, not only 3.
            default:
                activity.findViewById(R.id.showcase_overlay).setVisibility(View.GONE);
                // commit writes synchronously on this thread, storing 0 under "showcase".
                OfficeManager.editor.putInt("showcase", 0).commit();
                return;
        }
    }
}
