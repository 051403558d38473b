// Stand-in for what PreDrawExpandListener reaches inside Material's ExpandableBehavior: a is its private
// current state (0 not set, 1 expanded, 2 collapsed), s its protected onExpandedStateChange. It keeps a as
// Material does: an expanded widget changes an unset or collapsed state, a collapsed one only an expanded
// state; on a child's first layout such a change registers the listener for the dependency's state.
package ui.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.expandable.ExpandableWidget;

public abstract class ExpandableBehavior
    extends com.google.android.material.transformation.ExpandableBehavior {
  public int a;

  public ExpandableBehavior() {}

  public ExpandableBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean s(View dependency, View child, boolean expanded, boolean animated) {
    return onExpandedStateChange(dependency, child, expanded, animated);
  }

  private boolean stateChanges(boolean expanded) {
    return expanded ? a == 0 || a == 2 : a == 1;
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    ExpandableWidget widget = findExpandableWidget(parent, child);
    if (!ViewCompat.isLaidOut(child) && widget != null && stateChanges(widget.isExpanded())) {
      a = widget.isExpanded() ? 1 : 2;
      child.getViewTreeObserver().addOnPreDrawListener(new PreDrawExpandListener(this, child, a, widget));
    }
    return false;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    boolean expanded = ((ExpandableWidget) dependency).isExpanded();
    if (!stateChanges(expanded)) {
      return false;
    }
    a = expanded ? 1 : 2;
    return s(dependency, child, expanded, true);
  }
}
