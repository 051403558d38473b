// Stand-in for Google Mobile Ads' internal wrapper of a native-ad-loaded listener (the int is the shrunk
// build's merge discriminator).
package com.google.android.gms.internal.ads;

public class gi {
    public final int kind;
    public final q4.b_2 listener;

    public gi(int kind, q4.b_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
