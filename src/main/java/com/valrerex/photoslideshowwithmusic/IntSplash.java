/*
 * Plays the splash screen: the main layout fades in over two seconds while the logo runs the
 * rotate animation. SplashFadeListener on the fade animator takes over from there. Leaving the
 * screen cancels the fade and clears the keep-screen-on flag.
 */
package com.valrerex.photoslideshowwithmusic;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class IntSplash extends Activity {
    /**
     * Holds the media permissions for this Android version: the READ_MEDIA permissions from API
     * 33, and legacy storage read and write below it.
     */
    public static final String[] mediaPermissions = Build.VERSION.SDK_INT >= 33
            ? new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"}
            : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public ObjectAnimator fadeAnimator;
    public Animation rotateAnimation;
    public boolean finished;

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.spalsh_act);
        Log.e("===Spalash===", "==");
        getWindow().setFlags(1024, 1024);
        getWindow().addFlags(128);

        fadeAnimator = ObjectAnimator.ofFloat((LinearLayout) findViewById(R.id.lnr_main), "alpha", 0.0f, 1.0f);
        fadeAnimator.setDuration(2000L);
        fadeAnimator.start();

        this.rotateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
        ((ImageView) findViewById(R.id.img_logo)).startAnimation(this.rotateAnimation);

        // The listener is attached right after start within the same call, before any animation
        // frame runs, so it still gets the end callback.
        this.fadeAnimator.addListener(new SplashFadeListener(this));
    }




    @Override
    public final void onDestroy() {
        getWindow().clearFlags(128);
        // cancel runs while the listener is still attached; the listeners are then removed and the
        // field nulled, so nothing reaches the listener after destruction and later null checks
        // skip the animator.
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator.removeAllListeners();
            fadeAnimator = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        getWindow().clearFlags(128);

        super.onStop();
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
    }
}
