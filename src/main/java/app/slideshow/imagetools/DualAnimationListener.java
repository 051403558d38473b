/*
 * Chains two paired animations. When the watched animation ends, animation1 starts on the left
 * image and its overlay, and animation2 starts on the right image and its overlay, so each image
 * moves in step with its overlay.
 */
package app.slideshow.imagetools;

import android.view.animation.Animation;
import android.widget.ImageView;

public final class DualAnimationListener implements Animation.AnimationListener {
    public final ImageView imgLeft;
    public final Animation animation1;
    public final ImageView leftOverlay;
    public final ImageView imgRight;
    public final Animation animation2;
    public final ImageView rightOverlay;

    public DualAnimationListener(ImageView imageView, Animation animation, ImageView imageView2, ImageView imageView3, Animation animation2, ImageView imageView4) {
        this.imgLeft = imageView;
        this.animation1 = animation;
        this.leftOverlay = imageView2;
        this.imgRight = imageView3;
        this.animation2 = animation2;
        this.rightOverlay = imageView4;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // One Animation instance drives both views of a side, so an image and its overlay share
        // the same timing.
        this.imgLeft.startAnimation(this.animation1);
        this.leftOverlay.startAnimation(this.animation1);
        this.imgRight.startAnimation(this.animation2);
        this.rightOverlay.startAnimation(this.animation2);
    }

    /**
     * Start and repeat events are ignored; only the end of the watched animation starts the pairs.
     */
    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
