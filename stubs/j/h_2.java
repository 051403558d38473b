// Stand-in for Google Mobile Ads' AdRequest.Builder under its shrunk name (= options.RequestOptions).
package j;

import options.RequestOptions;

public class h_2 extends RequestOptions {
    public h_2(int kind) {
        super(kind);
    }
}
