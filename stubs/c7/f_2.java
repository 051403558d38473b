// Stand-in for Google UMP's OnConsentFormLoadSuccessListener: b = onConsentFormLoadSuccess.
package c7;

public interface f_2 {
    void b(o5.j_2 consentForm);
}
