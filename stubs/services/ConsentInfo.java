// Stand-in for Google UMP's ConsentInformation (= o5.s0_2): 0 UNKNOWN, 1 NOT_REQUIRED, 2 REQUIRED, 3
// OBTAINED.
package services;

public abstract class ConsentInfo {
    public abstract int getConsentStatus();
}
