/*
 * Success callback of the app-update check. onSuccess casts the result to AppUpdateInfo and asks
 * the activity's updateManager to start a flexible flow, logging either outcome at error level.
 */
package app.callback;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.valrerex.photoslideshowwithmusic.HomeActivity;

/**
 * Gets HomeActivity's app-update info (kind 16). An available flexible update starts the update
 * flow under request code 89, which HomeActivity.onActivityResult completes; otherwise it only logs.
 */
public final class UpdateCheckListener implements OnSuccessListener {
    public final int kind;
    public final HomeActivity activity;

    public UpdateCheckListener(int kind, HomeActivity homeActivity) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        // 0 is the FLEXIBLE update type
        if (activity.updateManager.startUpdateFlowForResult(info, 0, activity, 89)) {
            Log.e("UpdateCheck", "Update flow started");
        } else {
            Log.e("UpdateCheck", "No update available: " + info.updateAvailability());
        }
    }
}
