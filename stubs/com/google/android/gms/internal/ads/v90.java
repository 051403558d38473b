// Stand-in for Google Mobile Ads' VideoController.VideoLifecycleCallbacks as MyPlayer's native ad builds it
// (the int is the shrunk build's merge discriminator).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class v90 {
    public final Context context;
    public final int kind;

    public v90(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
