// Stand-in for Play Core's AppUpdateManager: a is its update service, b its context.
package z6;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public class e_2 {
    public final l_2 a;
    public final Context b;

    public e_2(Context context) {
        this.b = context;
        this.a = new l_2();
    }

    /** startUpdateFlowForResult: a flow starts only for an update that is available and allows the type (the stand-in never offers one). */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        // Starts no activity even when it returns true, unlike Play Core.
        return info.updateAvailability() == AppUpdateInfo.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(updateType);
    }
}
