/*
 * Bridges SDK callbacks to two screens through one untyped target. The native-ad method casts it
 * to HomeActivity and fills the home ad placeholder, while the consent-failure method only logs.
 * Beyond the target this listener holds no state, so each call works on the activity's nativeAd
 * and adPlaceholder fields.
 */
package app.callback;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.fn;
import com.valrerex.photoslideshowwithmusic.HomeActivity;
import com.valrerex.photoslideshowwithmusic.R;

import forms.ConsentFormError;

import l4.c0_2;

/**
 * Two listeners under one name, chosen by the target: for HomeActivity it receives the loaded
 * native ad and shows it in the home screen's ad placeholder (keeping it in nativeAd, the
 * previous one destroyed); for MediaPermission it is told when the consent information could not be
 * updated, and logs the error.
 */
public final class AdConsentListener implements q4.b_2 {
    public final Object target;

    public AdConsentListener(Object target) {
        this.target = target;
    }

    @Override
    public final void a(fn nativeAd) {
        HomeActivity home = (HomeActivity) target;
        // An ad arriving while the screen is torn down or recreated is passed to its a() and not
        // shown, and the activity's nativeAd is left unchanged.
        if (home.isDestroyed() || home.isFinishing() || home.isChangingConfigurations()) {
            nativeAd.a();
            return;
        }
        if (home.nativeAd != null) {
            home.nativeAd.a();
        }
        home.nativeAd = nativeAd;
        // A fresh view is inflated for each ad; the three asset views are registered on it before
        // their text is set and the ad is attached.
        NativeAdView adView = (NativeAdView) home.getLayoutInflater().inflate(R.layout.ad_unified_home, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        try {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.a.s());
        } catch (RemoteException e) {
            // A failure reading the headline is only logged, and the body, button and display
            // steps still run.
            c0_2.h("", e);
        }
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        adView.setNativeAd(nativeAd);
        home.adPlaceholder.removeAllViews();
        home.adPlaceholder.addView(adView);
        home.adPlaceholder.setVisibility(View.VISIBLE);
    }

    public final void onConsentInfoUpdateFailure(ConsentFormError formError) {
        Log.e("FormError", String.valueOf(formError));
    }
}
