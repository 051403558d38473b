// Stand-in for Google Mobile Ads' AdView as ReshuffleActivity types its banner field.
package ads;

import android.content.Context;

public class BannerAdView extends BannerViewBase {
    public BannerAdView(Context context) {
        super(context);
    }
}
