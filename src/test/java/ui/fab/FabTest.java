/*
 * Tests ExpandableBehavior against a real Material FloatingActionButton inside a
 * CoordinatorLayout. A child view whose behaviour depends on any FAB adds each
 * onExpandedStateChange to applied. The first test expects an expanded FAB's state to be applied
 * once at the first pre-draw, not again at a second, and afterwards only real changes to be
 * applied. The second test expects a collapsed FAB to trigger nothing until it expands.
 */
package ui.fab;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FabTest {
  /**
   * JUnit makes a new instance for each test, so each test's list starts empty.
   */
  private final List<Boolean> applied = new ArrayList<>();

  /** A CoordinatorLayout with a real FAB and a view whose behaviour depends on it, laid out once. */
  private View layOut(FloatingActionButton fab) {
    CoordinatorLayout parent = new CoordinatorLayout(fab.getContext());
    View child = new View(fab.getContext());
    CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 100);
    // Only the child gets the behaviour; the FAB gets plain params and is the dependency.
    params.setBehavior(
        new ExpandableBehavior() {
          @Override
          public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return dependency instanceof FloatingActionButton;
          }

          @Override
          protected boolean onExpandedStateChange(
              View dependency, View child, boolean expanded, boolean animated) {
            applied.add(expanded);
            return true;
          }
        });
    parent.addView(fab, new CoordinatorLayout.LayoutParams(100, 100));
    parent.addView(child, params);
    // One exact 400 by 400 px measure and layout pass, done before the tests dispatch any
    // pre-draw.
    parent.measure(
        MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
        MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
    parent.layout(0, 0, 400, 400);
    return child;
  }

  private static FloatingActionButton fab(boolean expanded) {
    // FloatingActionButton checks its context's theme when it is built, so it gets a
    // MaterialComponents theme.
    Context context =
        new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);
    FloatingActionButton fab = new FloatingActionButton(context);
    // The state is set before the FAB joins the layout, so the behaviour must pick it up on the
    // first pre-draw.
    fab.setExpanded(expanded);
    return fab;
  }

  @Test
  public void anExpandedFabsStateIsAppliedOnceBeforeTheFirstDraw() {
    FloatingActionButton fab = fab(true);
    View child = layOut(fab);
    child.getViewTreeObserver().dispatchOnPreDraw();
    // The second dispatch checks that the first state is applied only once.
    child.getViewTreeObserver().dispatchOnPreDraw();
    assertEquals(List.of(true), applied);

    // Collapsing it later changes the expanded state; collapsing again changes nothing.
    fab.setExpanded(false);
    // Repeating the same state must add nothing to applied.
    fab.setExpanded(false);
    assertEquals(List.of(true, false), applied);
  }

  @Test
  public void aCollapsedFabChangesNoUnsetStateUntilItExpands() {
    FloatingActionButton fab = fab(false);
    View child = layOut(fab);
    child.getViewTreeObserver().dispatchOnPreDraw();
    // A collapsed start is never applied, so the list stays empty.
    assertEquals(List.of(), applied);

    fab.setExpanded(true);
    assertEquals(List.of(true), applied);
  }
}
