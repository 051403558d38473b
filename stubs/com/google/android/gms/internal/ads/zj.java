// Stand-in for Google Mobile Ads' internal interstitial ad: a placeholder ad; c is the host that holds its
// full-screen content callback. Showing it has nothing to display, so it reports shown and then dismissed
// through that callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import remote.ContentCallbackHost;

public class zj extends m4.a_2 {
    public final String adUnitId;
    public final ContentCallbackHost c = new ContentCallbackHost();
    public int timesShown;

    public zj(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void show(Activity activity) {
        timesShown++;
        c.showed();
        c.dismissed();
    }
}
