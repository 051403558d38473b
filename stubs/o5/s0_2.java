// Stand-in for Google UMP's ConsentInformation implementation: a() = getConsentStatus (0 until a request has
// been answered); d is its lock, e whether a request is under way, b the requester.
package o5;

import services.ConsentInfo;

public class s0_2 extends ConsentInfo {
    public final Object d = new Object();
    public boolean e;
    public final w1.k_2 b = new w1.k_2(this);
    /**
     * Kept in memory only, unlike UMP, which persists it.
     */
    public int status;

    public int a() {
        synchronized (d) {
            return status;
        }
    }

    @Override
    public int getConsentStatus() {
        return a();
    }
}
