/*
 * A pre-draw listener that applies an expandable widget's expanded state to a dependent view once,
 * before the next frame. It does so only while the behavior's a field still equals the
 * stateToMatch captured when the listener was created.
 */
package ui.fab;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PreDrawExpandListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int stateToMatch;
    public final ExpandableWidget fab;

    public PreDrawExpandListener(ExpandableBehavior behavior, View view, int stateToMatch, ExpandableWidget fab) {
        this.behavior = behavior;
        this.view = view;
        this.stateToMatch = stateToMatch;
        this.fab = fab;
    }

    // Runs once: applies the widget's expanded state before the first draw.
    @Override
    final public boolean onPreDraw() {
        // Removing itself first keeps the listener from running on later frames.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        if (behavior.a == stateToMatch) {
            behavior.s((View) fab, view, fab.isExpanded(), false);
        }
        // Returning false cancels the current drawing pass, so this frame is skipped.
        return false;
    }
}
