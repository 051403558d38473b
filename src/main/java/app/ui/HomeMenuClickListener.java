/*
 * Handles the home screen's menu buttons, choosing the action by menuAction. Actions 0 and 1 open
 * the photo selector with a 200 or 100 photo limit, 2 opens the movie list, 3 opens the store
 * page, 4 opens settings, and any other value shares a download link. Every action first drops
 * fast repeated clicks through AppUtils.isFastDoubleClick. Actions 0, 1 and 2 also show the ad
 * stored in activity.adLoader by AdLoadCallback, which AdDismissCallback clears once it closes.
 * Only action 0 checks a media read permission, and it shows a reused toast when the permission is
 * missing.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import album.AlbumBuilder;
import compat.SafeToastHandler;
import config.AlbumConfig;
import interstitial.FullscreenAd;
import pub.devrel.easypermissions.EasyPermissions;
import utils.AppUtils;

import com.valrerex.photoslideshowwithmusic.AppSettings;
import com.valrerex.photoslideshowwithmusic.HomeActivity;
import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.photoslideshowwithmusic.easyphotos.ui.PuzzleSelectorActivity;
import com.valrerex.photoslideshowwithmusic.mymovie.OfficeListedMovie;

import java.lang.reflect.Field;

public final class HomeMenuClickListener implements View.OnClickListener {
	public final HomeActivity activity;
    /**
     * Set once per button; it selects the switch branch in onClick.
     */
    public final int menuAction;

    public HomeMenuClickListener(HomeActivity homeActivity, int action) {
        this.menuAction = action;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View clickedView) {
        Intent intent;
        Uri uri;
        switch (this.menuAction) {
            case 0:
                if (!AppUtils.isFastDoubleClick()) {
                    // API 33 and later need READ_MEDIA_VIDEO, while older versions need
                    // READ_EXTERNAL_STORAGE.
                    int sdkInt = Build.VERSION.SDK_INT;
                    HomeActivity homeActivity = this.activity;
                    if (sdkInt >= 33 ?
                            !EasyPermissions.hasPermissions(homeActivity, new String[]{"android.permission.READ_MEDIA_VIDEO"}) :
                            !EasyPermissions.hasPermissions(homeActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"})) {
                        // The toast is built once and kept in ToastCompat.cachedToast. Later
                        // clicks only reset its duration and text before showing it again.
                        if (ToastCompat.cachedToast == null) {
                            Toast toast = ToastCompat.cachedToast = Toast.makeText(homeActivity.getApplicationContext(), "", 0);
                            // On API 25 the toast's internal handler is wrapped to guard against crashes
                            if (sdkInt == 25) {
                                // Relies on ToastCompat's static block having filled both fields.
                                // If its reflection failed, they are null, and get throws
                                // NullPointerException, which is caught below.
                                try {
                                    Object tn = ToastCompat.toastTnField.get(toast);
                                    Field handlerField = ToastCompat.handlerField;
                                    Handler handler = (Handler) handlerField.get(tn);
                                    // The toast's original handler is wrapped in place rather than
                                    // replaced, so the toast still runs through it.
                                    handlerField.set(tn, new SafeToastHandler(handler));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        Toast shownToast = ToastCompat.cachedToast;
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        shownToast.setDuration(0);
                        shownToast.setText(R.string.no_read_external_storage_permission);
                        ToastCompat.cachedToast.show();
                        // Returns without opening the selector, so the user must grant the
                        // permission first.
                        return;
                    }
                    Log.e("==clicked", "==");
                    AlbumBuilder.create(homeActivity, ImageEngine.getInstance());
                    // These are static limits read by the selector. They are set before it starts,
                    // so it sees 200 here and 100 in action 1.
                    AlbumConfig.maxCount = 200;
                    AlbumConfig.countLimited = true;
                    int selectorFlag = PuzzleSelectorActivity.selectorFlag;
                    Intent intent2 = new Intent(homeActivity, PuzzleSelectorActivity.class);
                    // Request code 16 tags the selection that comes back to HomeActivity's
                    // onActivityResult.
                    homeActivity.startActivityForResult(intent2, 16);
                    // The ad is shown after the selector has started, and any exception is
                    // swallowed, so the selector opens either way.
                    try {
                        FullscreenAd ad = homeActivity.adLoader;
                        if (ad != null) {
                            ad.show(homeActivity);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                if (!AppUtils.isFastDoubleClick()) {
                    HomeActivity homeActivity2 = this.activity;
                    AlbumBuilder.create(homeActivity2, ImageEngine.getInstance());
                    // Same flow as action 0, but with a limit of 100 and no permission check.
                    AlbumConfig.maxCount = 100;
                    AlbumConfig.countLimited = true;
                    int selectorFlag = PuzzleSelectorActivity.selectorFlag;
                    Intent intent3 = new Intent(homeActivity2, PuzzleSelectorActivity.class);
                    homeActivity2.startActivityForResult(intent3, 16);
                    try {
                        FullscreenAd ad2 = homeActivity2.adLoader;
                        if (ad2 != null) {
                            ad2.show(homeActivity2);
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                if (!AppUtils.isFastDoubleClick()) {
                    HomeActivity homeActivity3 = this.activity;
                    Intent intent4 = new Intent(homeActivity3, OfficeListedMovie.class);
                    // Started without a request code, so no result returns to the home screen.
                    homeActivity3.startActivity(intent4);
                    try {
                        FullscreenAd ad3 = homeActivity3.adLoader;
                        if (ad3 != null) {
                            ad3.show(homeActivity3);
                            return;
                        }
                        return;
                    } catch (Exception e3) {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                if (!AppUtils.isFastDoubleClick()) {
                    HomeActivity homeActivity4 = this.activity;
                    // Wrapped because the device may have no app for a market URI; the exception
                    // is dropped and the click does nothing.
                    try {
                        uri = Uri.parse("market://details?id=" + homeActivity4.getPackageName());
                        intent = new Intent("android.intent.action.VIEW", uri);
                        homeActivity4.startActivity(intent);
                    } catch (Exception e6) {
                    }
                    return;
                } else {
                    return;
                }
            case 4:
                if (!AppUtils.isFastDoubleClick()) {
                    HomeActivity activity2 = this.activity;
                    intent = new Intent(activity2, AppSettings.class);
                    activity2.startActivity(intent);
                    return;
                }
                return;
            // Reached for every menuAction other than 0 through 4.
            default:
                if (!AppUtils.isFastDoubleClick()) {
                    try {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.TEXT", "Try this awesome application " + this.activity.getResources().getString(R.string.app_name) + " .click the link to download now http://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
                        HomeActivity activity3 = this.activity;
                        // The chooser lets the user pick the target app; any failure is dropped
                        // silently.
                        activity3.startActivity(Intent.createChooser(shareIntent, "Share using"));
                    } catch (Exception e7) {
                    }
                    return;
                }
                return;
        }
    }
}
