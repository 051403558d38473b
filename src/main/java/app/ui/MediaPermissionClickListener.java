package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.valrerex.photoslideshowwithmusic.HomeActivity;
import com.valrerex.photoslideshowwithmusic.MediaPermission;
import com.valrerex.photoslideshowwithmusic.R;

import host.HostHelper;

import permissions.PermissionsManager;

import services.PermissionRequestBuilder;

import utils.AppUtils;

/**
 * menuAction 0 is the continue button. If the media permissions are already granted, it opens
 * HomeActivity and finishes this screen so Back does not return here. Otherwise it asks for them
 * with a rationale. Any other action just closes the screen.
 */
public final class MediaPermissionClickListener implements View.OnClickListener {
	public final MediaPermission permission;
    public final int menuAction;

    public MediaPermissionClickListener(MediaPermission mediaPermission, int action) {
        this.menuAction = action;
        this.permission = mediaPermission;
    }

    @Override
    public final void onClick(View view) {
    	switch (this.menuAction) {
    		case 0:
    			if (!AppUtils.isFastDoubleClick()) {
    				Log.e("download ", "==");
            		String[] requiredPermissions = MediaPermission.permissions;
            		MediaPermission standardActivity = this.permission;
            		// getClass() throws NullPointerException when permission is null, so the click
            		// fails at this point.
            		standardActivity.getClass();
            		if (PermissionsManager.hasPermissions(standardActivity, requiredPermissions)) {
            			Intent intent = new Intent(standardActivity, HomeActivity.class);
            			standardActivity.startActivity(intent);
            			standardActivity.finish();
            		} else {
                		// The permission result arrives tagged with request code 60.
                		PermissionRequestBuilder builder = new PermissionRequestBuilder(standardActivity, requiredPermissions, 60);
                		// builder.host is cast to HostHelper to get a Context for loading the
                		// dialog strings.
                		builder.rationale = ((HostHelper) builder.host).getContext().getString(R.string.rationale_askExternalStoragePermission);
                		builder.negativeText = ((HostHelper) builder.host).getContext().getString(R.string.cancel);
                		builder.positiveText = ((HostHelper) builder.host).getContext().getString(R.string.ok);
                		PermissionsManager.requestPermissions(builder.build());
                	}
            	}
            	break;
            default:
            	if (!AppUtils.isFastDoubleClick()) {
            		this.permission.finish();
            	}
            	break;
        }
    }
}
