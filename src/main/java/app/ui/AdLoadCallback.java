/*
 * Receives the result of loading a fullscreen ad for HomeActivity. On failure it clears
 * activity.adLoader and logs the error code and message. On success it stores the ad in adLoader,
 * where HomeMenuClickListener will show it. It also registers an AdDismissCallback through the
 * ad's remote callback host, so the stored ad is cleared again after it closes.
 */
package app.ui;

import android.os.RemoteException;
import android.util.Log;

import adevents.AdFailure;

import com.google.android.gms.internal.ads.zj;
import com.valrerex.photoslideshowwithmusic.HomeActivity;

import interstitial.FullscreenAd;
import interstitial.FullscreenAdLoadCallback;

import logging.AdLogger;

import remote.ContentCallbackBridge;
import remote.ContentCallbackHost;

public final class AdLoadCallback extends FullscreenAdLoadCallback {
	public final HomeActivity activity;

    public AdLoadCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onFailed(AdFailure failure) {
        // Clearing here keeps menu clicks from showing an ad left over from an earlier load.
        this.activity.adLoader = null;
        Log.e("==Error==", "==" + failure.code);
        String message = (String) failure.message;
        Log.e("==Error==", "==" + message);
    }

    @Override
    public final void onLoaded(Object obj) {
        FullscreenAd ad = (FullscreenAd) obj;
        this.activity.adLoader = ad;
        Log.e("HomeActivity", "onAdLoaded");
        AdDismissCallback dismissCallback = new AdDismissCallback(this);
        // The cast assumes the loaded ad is a zj; any other type throws ClassCastException after
        // adLoader is already set, and no dismiss callback is registered.
        zj adImpl = (zj) ad;
        try {
            // Keeps the RemoteException catch valid for the remote call below
            if (false) {
                throw (RemoteException) null;
            }
            ContentCallbackHost callbackHost = adImpl.c;
            // With no host, the ad stays stored but nothing clears adLoader after it closes.
            if (callbackHost != null) {
                callbackHost.setContentCallback(new ContentCallbackBridge(dismissCallback));
            }
        } catch (RemoteException e2) {
            // The failure is only logged, so the ad remains in adLoader without a dismiss
            // callback.
            AdLogger.error("#007 Could not call remote method.", e2);
        }
   }
}
