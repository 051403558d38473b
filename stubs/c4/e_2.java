// Stand-in for Google Mobile Ads' AdRequest under its shrunk name (= ads.BannerRequest).
package c4;

import ads.BannerRequest;

public class e_2 extends BannerRequest {
    public e_2(j.h_2 builder) {
        super(builder);
    }
}
