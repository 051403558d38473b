package ui.fab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import expandable.ExpandableView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FabTest {

  static class Fab extends View implements ExpandableView {
    boolean expanded = true;

    Fab(Context context) {
      super(context);
    }

    @Override
    public boolean isExpanded() {
      return expanded;
    }

    @Override
    public boolean setExpanded(boolean expanded) {
      this.expanded = expanded;
      return true;
    }
  }

  @Test
  public void theFirstPreDrawAppliesTheWidgetsStateOnceWhenTheBehaviourStateMatches() {
    Context context = RuntimeEnvironment.getApplication();
    List<Boolean> applied = new ArrayList<>();
    ExpandableBehavior behavior =
        new ExpandableBehavior() {
          @Override
          public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
            return true;
          }

          @Override
          protected boolean onExpandedStateChange(
              View dependency, View child, boolean expanded, boolean animated) {
            applied.add(expanded);
            return true;
          }
        };
    View child = new View(context);
    behavior.a = 1;
    child.getViewTreeObserver()
        .addOnPreDrawListener(new PreDrawExpandListener(behavior, child, 1, new Fab(context)));

    assertTrue(child.getViewTreeObserver().dispatchOnPreDraw());
    child.getViewTreeObserver().dispatchOnPreDraw();
    assertEquals(List.of(true), applied);

    // A behaviour state other than the one the listener waits for applies nothing.
    child.getViewTreeObserver()
        .addOnPreDrawListener(new PreDrawExpandListener(behavior, child, 2, new Fab(context)));
    child.getViewTreeObserver().dispatchOnPreDraw();
    assertEquals(1, applied.size());
  }
}
