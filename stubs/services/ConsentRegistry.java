// Stand-in for Google UMP's getConsentInformation under readable names (= o5.c_2):
// consentInfoProvider.provide() gives the one consent information.
package services;

import android.content.Context;

public class ConsentRegistry {
    public final o5.c_2.Provider consentInfoProvider;

    private ConsentRegistry(o5.c_2.Provider provider) {
        this.consentInfoProvider = provider;
    }

    public static ConsentRegistry forContext(Context context) {
        return new ConsentRegistry(o5.c_2.a(context).h);
    }
}
