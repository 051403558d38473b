/*
 * Restarts a stored animation on an ImageView each time the watched animation ends, either right
 * away or after a start offset of 2000 ms.
 */
package app.slideshow.imagetools;

import android.view.animation.Animation;
import android.widget.ImageView;

public final class SingleAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final Animation animation;
    public final ImageView view;

    public SingleAnimationListener(ImageView imageView, Animation animation, int mode) {
        this.mode = mode;
        this.view = imageView;
        this.animation = animation;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        int mode = this.mode;
        Animation animation2 = this.animation;
        ImageView imageView = this.view;
        // Modes 0 and 1 restart at once, using whatever start offset the animation already has.
        switch (mode) {
            case 0:
                imageView.startAnimation(animation2);
                return;
            case 1:
                imageView.startAnimation(animation2);
                return;
            default:
                // setStartOffset changes the shared Animation object, so the 2000 ms delay also
                // applies to every later start of it, not just this one.
                animation2.setStartOffset(2000L);
                imageView.startAnimation(animation2);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }

    /**
     * This constructor fixes mode at 2, which falls to the default branch and so always gets the
     * delayed restart.
     */
    public SingleAnimationListener(Animation animation, ImageView imageView) {
        this.mode = 2;
        this.animation = animation;
        this.view = imageView;
    }
}
