/*
 * An animator listener that makes the target visible when a show animation starts, and INVISIBLE
 * (keeping its layout space) when a hide animation ends; visible picks which of the two applies.
 */
package ui.fab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean visible;
    public final View target;

    public VisibilityAnimatorListener(boolean visible, View target) {
        this.visible = visible;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!visible) {
            target.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (visible) {
            target.setVisibility(View.VISIBLE);
        }
    }
}
