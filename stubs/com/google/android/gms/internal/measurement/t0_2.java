// Stand-in for Firebase Analytics' internal "set analytics collection enabled" task: records the value on the
// client.
package com.google.android.gms.internal.measurement;

public class t0_2 implements Runnable {
    public final g1_2 client;
    public final Boolean enabled;

    public t0_2(g1_2 client, Boolean enabled, int kind) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
    }
}
