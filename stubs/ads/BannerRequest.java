// Stand-in for Google Mobile Ads' AdRequest (built from its builder) under the name DispatchRunnable uses.
package ads;

import options.RequestOptions;

public class BannerRequest {
    public final RequestOptions options;

    public BannerRequest(RequestOptions options) {
        this.options = options;
    }
}
