// Stand-in for Google UMP's internal component behind UserMessagingPlatform.getConsentInformation:
// a(ctx).h.c() gives the app's one consent information (s0_2).
package o5;

import android.content.Context;

public class c_2 {
    /** Provider of the consent information: c() and provide() give the same object. */
    public static class Provider {
        private final s0_2 info;

        Provider(s0_2 info) {
            this.info = info;
        }

        public Object c() {
            return info;
        }

        public Object provide() {
            return info;
        }
    }

    private static c_2 instance;
    public final Provider h;

    private c_2(Provider provider) {
        this.h = provider;
    }

    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            instance = new c_2(new Provider(new s0_2()));
        }
        return instance;
    }
}
