// Stand-in for Google Mobile Ads' NativeAdView: a FrameLayout that keeps its asset views and the ad bound to
// them.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView, bodyView, callToActionView, iconView, priceView, starRatingView, storeView, advertiserView;
    public q4.c_2 nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only stores the ad; the real setNativeAd also registers it with the asset views
     * for click and impression tracking.
     */
    public void setNativeAd(q4.c_2 ad) { this.nativeAd = ad; }
    public void setMediaView(MediaView v) { this.mediaView = v; }
    public MediaView getMediaView() { return mediaView; }
    public void setHeadlineView(View v) { this.headlineView = v; }
    public View getHeadlineView() { return headlineView; }
    public void setBodyView(View v) { this.bodyView = v; }
    public View getBodyView() { return bodyView; }
    public void setCallToActionView(View v) { this.callToActionView = v; }
    public View getCallToActionView() { return callToActionView; }
    public void setIconView(View v) { this.iconView = v; }
    public View getIconView() { return iconView; }
    public void setPriceView(View v) { this.priceView = v; }
    public View getPriceView() { return priceView; }
    public void setStarRatingView(View v) { this.starRatingView = v; }
    public View getStarRatingView() { return starRatingView; }
    public void setStoreView(View v) { this.storeView = v; }
    public View getStoreView() { return storeView; }
    public void setAdvertiserView(View v) { this.advertiserView = v; }
    public View getAdvertiserView() { return advertiserView; }
}
