// Stand-in for Google Mobile Ads' AdListener: onAdFailed = onAdFailedToLoad.
package adevents;

public abstract class AdEventListener {
    public void onAdFailed(AdFailure failure) {
    }
}
