/*
 * Handles the NotificationPermission screen's buttons. Action 0 moves to HomeActivity with a slide
 * transition when the notification permissions are held, and otherwise requests them with a
 * rationale dialog. Any other action checks the media permissions instead: if they are held it
 * moves on the same way, and if not it only closes the screen without asking. Unlike the other
 * click handlers here, neither branch filters fast repeated clicks.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.valrerex.photoslideshowwithmusic.HomeActivity;
import com.valrerex.photoslideshowwithmusic.NotificationPermission;
import com.valrerex.photoslideshowwithmusic.R;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public final class NotificationPermissionClickListener implements View.OnClickListener {
	public final NotificationPermission permission;
    public final int menuAction;

    public NotificationPermissionClickListener(NotificationPermission notificationPermission, int action) {
        this.menuAction = action;
        this.permission = notificationPermission;
    }

    @Override
    public final void onClick(View view) {
    	switch (this.menuAction) {
    		case 0: {
    			String[] notificationPermission = NotificationPermission.notificationPermissions;
        		NotificationPermission standardActivity = this.permission;
        		// Throws NullPointerException here if no activity was given.
        		standardActivity.getClass();
        		if (EasyPermissions.hasPermissions(standardActivity, notificationPermission)) {
        			Intent intent = new Intent(standardActivity, HomeActivity.class);
            		standardActivity.startActivity(intent);
            		// Must follow startActivity so that the slide animation applies to this
            		// transition.
            		standardActivity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            		standardActivity.finish();
        		} else {
            		// Request code 7 tags the notification request for the activity's permission
            		// result handling.
            		PermissionRequest.Builder builder = new PermissionRequest.Builder(standardActivity, 7, notificationPermission);
                	builder.setRationale(R.string.rationale_askExternalStoragePermission);
                	builder.setNegativeButtonText(R.string.cancel);
                	builder.setPositiveButtonText(R.string.ok);
                	EasyPermissions.requestPermissions(builder.build());
                }
            	break;
    		}
        	default: {
        		NotificationPermission standardActivity = this.permission;
        		standardActivity.getClass();
        		// This branch checks mediaPermissions, not the notification list used by action 0.
        		if (EasyPermissions.hasPermissions(standardActivity, NotificationPermission.mediaPermissions)) {
        			Intent intent = new Intent(standardActivity, HomeActivity.class);
        			standardActivity.startActivity(intent);
            		standardActivity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            		standardActivity.finish();
        		} else {
        			// With the media permissions missing, the screen closes without a request and
        			// without opening home.
        			standardActivity.finish();
        		}
            	break;
        	}
        }
    }
}
