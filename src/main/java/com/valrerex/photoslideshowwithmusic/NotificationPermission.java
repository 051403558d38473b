/*
 * Runs the notification permission step that follows media access. The allow and skip buttons go
 * to NotificationPermissionClickListener, and results come back through EasyPermissions. A grant
 * for request 7 opens HomeActivity. A denial or a back press opens HomeActivity only if the media
 * permissions are already held; otherwise the activity just finishes.
 */
package com.valrerex.photoslideshowwithmusic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import java.util.List;

import app.ui.NotificationPermissionClickListener;

import pub.devrel.easypermissions.EasyPermissions;

public class NotificationPermission extends Activity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33; older versions fall back to the
     * legacy storage pair.
     */
    public static final String[] notificationPermissions = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.POST_NOTIFICATIONS}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public Button allowButton;
    /**
     * Used only to decide whether the user may go on to HomeActivity after a denial or a back
     * press.
     */
    public static final String[] mediaPermissions = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] requestedPermissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, requestedPermissions, grantResults, this);
    }

    @Override
    public final void onRationaleAccepted(int requestCode) {
        Log.e("onRationaleAccepted", "onRationaleAccepted:" + requestCode);
    }

    @Override
    public final void onRationaleDenied(int requestCode) {
        Log.e("NotificationPermission", "onRationaleDenied:" + requestCode);
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List perms) {
        Log.e("Not onPermissionsDenied", "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // Example: with media granted but notifications denied, the user still reaches
        // HomeActivity; without media access the flow ends here.
        if (EasyPermissions.hasPermissions(this, mediaPermissions)) {
            startActivity(new Intent(this, HomeActivity.class));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List perms) {
        Log.e("onPermissionsGranted", "onPermissionsGranted:" + requestCode + ":" + perms.size());
        // Only request 7 navigates; other request codes leave the screen open.
        if (requestCode == 7) {
            startActivity(new Intent(this, HomeActivity.class));
            // transition of activities
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            finish();
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notificationpermission);
        getWindow().setFlags(1024, 1024);
        getWindow().addFlags(128);
        allowButton = (Button) findViewById(R.id.ad_allow);
        skipButton = (Button) findViewById(R.id.ad_skip);

        allowButton.setOnClickListener(new NotificationPermissionClickListener(this, 0));
        skipButton.setOnClickListener(new NotificationPermissionClickListener(this, 1));


    }

    public Button skipButton;

    @Override
    public final void onBackPressed() {
        // The default back handling finishes this activity first, and startActivity still opens
        // HomeActivity afterwards.
        super.onBackPressed();
        if (EasyPermissions.hasPermissions(this, mediaPermissions)) {
            startActivity(new Intent(this, HomeActivity.class));
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            finish();
        } else {
            finish();
        }
    }
}
