// Stand-in for Google Mobile Ads' MediaView: a plain view that keeps the media content it is given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import j4.m2_2;

public class MediaView extends FrameLayout {
    public m2_2 mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike MediaView, nothing is shown here; the content is only stored.
     */
    public void setMediaContent(m2_2 mediaContent) {
        this.mediaContent = mediaContent;
    }
}
