// Stand-in for Google Mobile Ads' MediaContent: b is its video controller, a its remote delegate.
package j4;

import com.google.android.gms.internal.ads.tg;

public class m2_2 {
    public final g.c_2 b = new g.c_2();
    public final tg a = new tg();
}
