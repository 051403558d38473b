/*
 * Runs one of two jobs, picked by the kind given at construction, on the target object. Kind 0
 * casts the target to TaskBase and calls its run method. Any other kind casts it to
 * ReshuffleActivity and creates a banner, sizes it and loads it into that activity's placeholder.
 * A target whose type does not match its kind fails with ClassCastException when run is called.
 */
package com.valrerex.photoslideshowwithmusic.taskscheduler;

import android.util.DisplayMetrics;
import android.view.Display;

import ads.BannerRequest;
import ads.BannerSize;
import ads.BannerView;

import com.valrerex.reshufflepic.ReshuffleActivity;

import options.RequestOptions;

public final class DispatchRunnable implements Runnable
{
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    public final void run()
    {
        int currentKind = kind;
        Object currentTarget = target;

        switch (currentKind) {
            case 0:
                TaskBase taskBase = (TaskBase) currentTarget;
                taskBase.run();
                break;

            default:
                ReshuffleActivity reshuffleActivity = (ReshuffleActivity) currentTarget;
                int screenWidthPx = ReshuffleActivity.screenWidthPx;

                // This branch creates views and edits the placeholder, so it must run on the UI
                // thread. The placeholder is cleared first, so only the new banner stays in it.
                reshuffleActivity.adController = new BannerView(reshuffleActivity);
                reshuffleActivity.adController.setAdUnitId("YOUR_AD_UNIT_ID");
                reshuffleActivity.adPlaceholder.removeAllViews();
                reshuffleActivity.adPlaceholder.addView(reshuffleActivity.adController);

                Display display = reshuffleActivity.getWindowManager().getDefaultDisplay();

                DisplayMetrics metrics;
                float density;
                float placeholderWidth;
                float adWidth;
                BannerSize adSize;
                // Use the placeholder width, or the screen width if it has not been laid out yet
                computeWidth:
                {
                    metrics = new DisplayMetrics();

                    display.getMetrics(metrics);

                    density = metrics.density;

                    placeholderWidth = reshuffleActivity.adPlaceholder.getWidth();

                    // Before layout the placeholder reports a width of 0, so the full screen width
                    // in pixels is used instead.
                    if (placeholderWidth == 0.0F) {
                        adWidth = (float)metrics.widthPixels;
                        break computeWidth;
                    }

                    adWidth = placeholderWidth;
                }

                // Pixel width divided by density gives dp, e.g. 1080 px at density 3.0 gives 360
                // dp; the int cast drops any fraction.
                adSize = BannerSize.forWidth(reshuffleActivity, (int)(adWidth / density));

                reshuffleActivity.adController.setAdSize(adSize);

                RequestOptions requestOptions = new RequestOptions(18);
                BannerRequest adRequest = new BannerRequest(requestOptions);

                reshuffleActivity.adController.load(adRequest);
        }
    }
}
