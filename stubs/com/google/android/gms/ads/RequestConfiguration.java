// Stand-in for Google Mobile Ads' RequestConfiguration (the type MobileAds.a() returns and MobileAds.c
// takes): the content rating and test device ids; a() = toBuilder().
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;

    public RequestConfiguration(String maxAdContentRating, List<String> testDeviceIds) {
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
    }

    public androidx.activity.result.h_2 a() {
        androidx.activity.result.h_2 builder = new androidx.activity.result.h_2();
        builder.b(maxAdContentRating);
        builder.c(testDeviceIds);
        return builder;
    }
}
