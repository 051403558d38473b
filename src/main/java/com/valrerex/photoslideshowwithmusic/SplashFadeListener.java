/*
 * Moves the splash on exactly once at the end of its fade; the finished flag on IntSplash, set by
 * both callbacks, keeps a cancelled or repeated end from starting a second screen.
 */
package com.valrerex.photoslideshowwithmusic;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * IntSplash's fade listener: when the fade ends the splash
 * hands on to the media-permission screen, or to home when the media permissions are held, and
 * finishes. Back and onStop cancel the animator and cancel() still calls onAnimationEnd, so a
 * cancel marks the splash finished and the end then does nothing.
 */
public final class SplashFadeListener extends AnimatorListenerAdapter {
    public final IntSplash splash;

    public SplashFadeListener(IntSplash splash) {
        this.splash = splash;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        splash.finished = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // isFinishing also covers a splash that is already closing by some other path.
        if (splash.finished || splash.isFinishing()) {
            return;
        }
        splash.finished = true;
        // Home only when every permission in IntSplash.mediaPermissions is granted; any one
        // missing leads to the permission screen.
        Class<?> next = EasyPermissions.hasPermissions(splash, IntSplash.mediaPermissions) ? HomeActivity.class : MediaPermission.class;
        splash.startActivity(new Intent(splash, next));
        // Called right after startActivity so these fade animations apply to that transition.
        splash.overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out);
        splash.finish();
    }
}
