// Stand-in for Google Mobile Ads' AdSize under its shrunk name (= ads.BannerSize; a = forWidth).
package c4;

import android.content.Context;

import ads.BannerSize;

public class f_2 extends BannerSize {
    public f_2(int widthDp, int heightDp) {
        super(widthDp, heightDp);
    }

    public static f_2 a(Context context, int widthDp) {
        return new f_2(widthDp, heightFor(widthDp));
    }
}
