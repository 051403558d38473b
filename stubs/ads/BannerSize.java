// Stand-in for Google Mobile Ads' AdSize (the anchored adaptive banner size): forWidth gives a banner as wide
// as asked and 50 dp high (a sixth of the width on wide screens, at most 90 dp).
package ads;

import android.content.Context;

public class BannerSize {
    public final int widthDp;
    public final int heightDp;

    public BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /**
     * The context is ignored; the real anchored adaptive size also reads the device screen.
     */
    public static BannerSize forWidth(Context context, int widthDp) {
        return new BannerSize(widthDp, heightFor(widthDp));
    }

    protected static int heightFor(int widthDp) {
        return Math.max(50, Math.min(90, widthDp / 6));
    }
}
