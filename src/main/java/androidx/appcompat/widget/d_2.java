package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.valrerex.photoslideshowwithmusic.HomeActivity;
import com.valrerex.photoslideshowwithmusic.IntSplash;
import com.valrerex.photoslideshowwithmusic.MediaPermission;
import com.valrerex.photoslideshowwithmusic.R;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Animator listener chosen by kind; kind 11 is IntSplash's fade: when the fade ends the splash
 * hands on to the media-permission screen, or to home when the media permissions are held, and
 * finishes. Back and onStop cancel the animator and cancel() still calls onAnimationEnd, so a
 * cancel marks the splash finished and the end then does nothing.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        ((IntSplash) target).finished = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        IntSplash splash = (IntSplash) target;
        if (splash.finished || splash.isFinishing()) {
            return;
        }
        splash.finished = true;
        Class<?> next = EasyPermissions.hasPermissions(splash, IntSplash.mediaPermissions) ? HomeActivity.class : MediaPermission.class;
        splash.startActivity(new Intent(splash, next));
        splash.overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out);
        splash.finish();
    }
}
