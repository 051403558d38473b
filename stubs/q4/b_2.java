// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener: a = onNativeAdLoaded.
package q4;

import com.google.android.gms.internal.ads.fn;

public interface b_2 {
    void a(fn nativeAd);
}
