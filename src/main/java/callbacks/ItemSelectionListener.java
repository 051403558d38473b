package callbacks;

/** Marks a grid row that the drag-to-reorder callback can pick up. */
public interface ItemSelectionListener {
}
