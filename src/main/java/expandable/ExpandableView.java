package expandable;

import com.google.android.material.expandable.ExpandableWidget;

/**
 * A view that can be expanded and collapsed.
 */
public interface ExpandableView extends ExpandableWidget {}
