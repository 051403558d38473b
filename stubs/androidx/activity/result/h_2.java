// Stand-in for Google Mobile Ads' RequestConfiguration.Builder (shrunk into an androidx package): b =
// setMaxAdContentRating, c = setTestDeviceIds, a = build.
package androidx.activity.result;

import com.google.android.gms.ads.RequestConfiguration;

import java.util.List;

public class h_2 {
    private String maxAdContentRating;
    private List<String> testDeviceIds;

    public h_2 b(String rating) {
        this.maxAdContentRating = rating;
        return this;
    }

    public h_2 c(List<String> ids) {
        this.testDeviceIds = ids;
        return this;
    }

    public RequestConfiguration a() {
        return new RequestConfiguration(maxAdContentRating, testDeviceIds);
    }
}
