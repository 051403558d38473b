/*
 * Logs SDK initialisation at error level with its kind; it holds no other state and starts no ad
 * request.
 */
package app.slideshow.tasks;

import android.util.Log;

/**
 * Told by MobileAds when the ads SDK has initialised; kind 3 is HomeActivity's, 4 MediaPermission's
 * and 8 ReshuffleActivity's. Ads are requested by each screen itself, so this only logs.
 */
public final class AdsInitListener {
    public final int kind;

    public AdsInitListener(int kind) {
        this.kind = kind;
    }

    public final void onInitializationComplete() {
        Log.e("MobileAds", "onInitializationComplete:" + kind);
    }
}
