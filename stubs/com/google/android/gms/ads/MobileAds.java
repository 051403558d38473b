// Stand-in for Google Mobile Ads' MobileAds: b = initialize (records the context and tells the listener at
// once that initialisation is complete), a = getRequestConfiguration, c = setRequestConfiguration (records
// it). Nothing is loaded from the network.
package com.google.android.gms.ads;

import android.content.Context;

import app.slideshow.tasks.AdsInitListener;

public class MobileAds {
    public static Context initializedContext;
    private static RequestConfiguration requestConfiguration = new RequestConfiguration(null, null);

    public static void b(Context context, AdsInitListener listener) {
        initializedContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The listener runs before b returns; the real initialize calls it later, once
        // initialisation ends.
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }

    public static RequestConfiguration a() {
        return requestConfiguration;
    }

    public static void c(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
