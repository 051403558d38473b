// Stand-in for Google Mobile Ads' internal native ad: a placeholder ad with a headline (through the delegate
// a), body, call to action, icon (c) and advertiser, and no price, store, rating or video. a() = destroy.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import j4.m2_2;

public class fn extends q4.c_2 {
    /** The remote delegate that gives the headline. */
    public static class Delegate {
        public String s() throws RemoteException {
            return "Test Ad";
        }
    }

    /** The icon image. */
    public static class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            this.b = drawable;
        }
    }

    public final Delegate a = new Delegate();
    public final Image c = new Image(new ColorDrawable(Color.GRAY));
    private final m2_2 mediaContent = new m2_2();
    public boolean destroyed;

    @Override
    public void a() {
        destroyed = true;
    }

    public m2_2 e() {
        return mediaContent;
    }

    public String b() {
        return "Placeholder ad";
    }

    public String d() {
        return "Open";
    }

    public String f() {
        return null;
    }

    public String h() {
        return null;
    }

    public Double g() {
        return null;
    }

    public String c() {
        return "Advertiser";
    }
}
