// Stand-in for Google Mobile Ads' InterstitialAd as the app reads it: show(Activity).
package interstitial;

import android.app.Activity;

public abstract class FullscreenAd {
    public abstract void show(Activity activity);
}
