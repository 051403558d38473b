// Stand-in for Google Mobile Ads' BaseAdView (the banner view): a FrameLayout that keeps its ad unit and
// size; loading a request shows a placeholder "Ad" label at the banner's size. resume, pause and destroy keep
// the lifecycle state (destroy removes the placeholder).
package ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerViewBase extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public BannerRequest lastRequest;
    public boolean paused;
    public boolean destroyed;

    public BannerViewBase(Context context) {
        super(context);
    }

    public BannerViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    /**
     * No check that the ad unit and size are set; the real loadAd throws IllegalStateException.
     */
    public void load(BannerRequest request) {
        this.lastRequest = request;
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        int height = adSize == null ? LayoutParams.WRAP_CONTENT
                : (int) (adSize.heightDp * getResources().getDisplayMetrics().density);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
