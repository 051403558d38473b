// Stand-in for Google Mobile Ads' AdView under its shrunk name (= ads.BannerView; b = loadAd).
package c4;

import android.content.Context;

import ads.BannerView;

public class h_2 extends BannerView {
    public h_2(Context context) {
        super(context);
    }

    public void b(e_2 request) {
        load(request);
    }
}
