// Stand-in for Google Mobile Ads' InterstitialAd under its shrunk name (= interstitial.FullscreenAd): a =
// load. The load never goes to the network: on the main thread it hands the callback a placeholder ad for the
// ad unit.
package m4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.zj;

import interstitial.FullscreenAd;
import interstitial.FullscreenAdLoadCallback;

public abstract class a_2 extends FullscreenAd {
    public static void a(Context context, String adUnitId, c4.e_2 request, final FullscreenAdLoadCallback callback) {
        // Always succeeds offline, unlike InterstitialAd.load, which requests an ad and may report
        // failure.
        final zj ad = new zj(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onLoaded(ad);
            }
        });
    }
}
