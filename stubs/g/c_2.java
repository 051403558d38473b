// Stand-in for Google Mobile Ads' VideoController: F attaches the remote controller u (read under the lock t;
// set = the ad has video), B = setVideoLifecycleCallbacks.
package g;

import com.google.android.gms.internal.ads.v90;

import j4.x1_2;

public class c_2 {
    public final Object t = new Object();
    public Object u;
    public v90 callbacks;

    public void F(x1_2 controller) {
        synchronized (t) {
            u = controller;
        }
    }

    public void B(v90 callbacks) {
        this.callbacks = callbacks;
    }
}
