// Stand-in for Google Mobile Ads' internal media-content delegate: e gives the video controller (none: a
// placeholder ad has no video).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import j4.x1_2;

public class tg {
    public x1_2 e() throws RemoteException {
        return null;
    }
}
