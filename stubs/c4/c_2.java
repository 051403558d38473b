// Stand-in for Google Mobile Ads' AdLoader.Builder: b (field) is its remote builder, b(listener) =
// withAdListener, a() = build.
package c4;

import android.content.Context;

import adevents.AdEventListener;

import j4.e0_2;

public class c_2 {
    public final Context context;
    public final String adUnitId;
    public final e0_2 b = new e0_2();
    public AdEventListener adListener;

    public c_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public c_2 b(AdEventListener listener) {
        this.adListener = listener;
        return this;
    }

    public d_2 a() {
        return new d_2(this);
    }
}
