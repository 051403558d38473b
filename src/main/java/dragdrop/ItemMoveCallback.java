/*
 * Lets the user reorder the reshuffle grid by dragging. ItemTouchHelper asks getMovementFlags
 * which gestures a row allows. It calls onMove for each step over another row and clearView once
 * the row is dropped. Those two forward to the adapter: first to move the item, then to redraw
 * every row.
 */
package dragdrop;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.slideshow.imagetools.ImageListAdapterHolder;

/** Long-press drag in any direction reorders the reshuffle grid; swiping is off. */
public class ItemMoveCallback extends ItemTouchHelper.Callback {
    private final ImageListAdapterHolder adapter;

    public ItemMoveCallback(ImageListAdapterHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // A swipe mask of 0 means ItemTouchHelper never starts a swipe, so onSwiped stays empty.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move was taken, so the drag goes on from the
        // new place.
        adapter.moveItem(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /** When the drop is done, the rows are renumbered in their new order. */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Every row is rebound, not just the moved one, because a move shifts all rows between
        // source and target: moving 0 to 3 changes rows 0 to 3.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
    }
}
