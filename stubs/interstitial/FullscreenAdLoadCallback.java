// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: onFailed = onAdFailedToLoad, onLoaded =
// onAdLoaded (given the loaded ad).
package interstitial;

import adevents.AdFailure;

public abstract class FullscreenAdLoadCallback {
    public void onFailed(AdFailure failure) {
    }

    public void onLoaded(Object ad) {
    }
}
