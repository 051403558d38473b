// Stand-in for Google UMP's internal consent-info request (requestConsentInfoUpdate): nothing goes to the
// network; the answer is always "consent not required" (status 1), and the success listener is told.
package m0;

import android.app.Activity;

import app.callback.AdConsentListener;
import app.events.ListEventHandler;

public class n1_2 implements Runnable {
    public final w1.k_2 requester;
    public final Activity activity;
    public final c7.c_2 parameters;
    public final ListEventHandler successListener;
    public final AdConsentListener failureListener;

    public n1_2(w1.k_2 requester, Activity activity, c7.c_2 parameters, ListEventHandler successListener, AdConsentListener failureListener) {
        this.requester = requester;
        this.activity = activity;
        this.parameters = parameters;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        synchronized (requester.info.d) {
            // Always answers "not required" with no network request, unlike UMP, which asks its
            // server; the failure listener is never called.
            requester.info.status = 1;
            requester.info.e = false;
        }
        successListener.onConsentInfoUpdateSuccess();
    }
}
