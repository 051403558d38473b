// Stand-in for Google Mobile Ads' AdLoader: a = loadAd. Nothing goes to the network: on the main thread the
// native-ad listener gets a placeholder native ad.
package c4;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.fn;
import com.google.android.gms.internal.ads.gi;

public class d_2 {
    public final c_2 builder;

    public d_2(c_2 builder) {
        this.builder = builder;
    }

    /**
     * The request goes unused in this stub, unlike AdLoader, which sends it to fetch an ad.
     */
    public void a(e_2 request) {
        final gi listener = builder.b.nativeAdListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.listener.a(new fn());
            }
        });
    }
}
