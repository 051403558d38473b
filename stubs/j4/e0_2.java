// Stand-in for Google Mobile Ads' internal remote AdLoader builder: u1 = forNativeAd, f3 =
// withNativeAdOptions.
package j4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.og;

public class e0_2 {
    public gi nativeAdListener;
    public og nativeAdOptions;

    public void u1(gi listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void f3(og options) throws RemoteException {
        this.nativeAdOptions = options;
    }
}
