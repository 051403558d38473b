// Stand-in for Google Mobile Ads' AdView as DispatchRunnable builds it (= ads.BannerAdView).
package ads;

import android.content.Context;

public class BannerView extends BannerAdView {
    public BannerView(Context context) {
        super(context);
    }
}
