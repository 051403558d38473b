/*
 * Handles the two buttons of the MediaPermission screen. Action 0 goes to HomeActivity and closes
 * this screen when every permission in MediaPermission.permissions is held. Otherwise it asks for
 * them through EasyPermissions with a rationale dialog. Any other action only closes the screen.
 * Both actions ignore fast repeated clicks.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.valrerex.photoslideshowwithmusic.HomeActivity;
import com.valrerex.photoslideshowwithmusic.MediaPermission;
import com.valrerex.photoslideshowwithmusic.R;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import utils.AppUtils;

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
            		// Throws NullPointerException here if no activity was given.
            		standardActivity.getClass();
            		if (EasyPermissions.hasPermissions(standardActivity, requiredPermissions)) {
            			Intent intent = new Intent(standardActivity, HomeActivity.class);
            			standardActivity.startActivity(intent);
            			// Finishing removes this screen, so pressing back from home does not
            			// return to it.
            			standardActivity.finish();
            		} else {
                		// Request code 60 tags this request, so the activity can match the result
                		// when the permission dialog answers.
                		PermissionRequest.Builder builder = new PermissionRequest.Builder(standardActivity, 60, requiredPermissions);
                		builder.setRationale(R.string.rationale_askExternalStoragePermission);
                		builder.setNegativeButtonText(R.string.cancel);
                		builder.setPositiveButtonText(R.string.ok);
                		EasyPermissions.requestPermissions(builder.build());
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
