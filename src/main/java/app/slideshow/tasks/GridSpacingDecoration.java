/*
 * Computes item offsets that lay a RecyclerView out as two evenly spaced columns. Even adapter
 * positions get the left column's offsets and odd positions the right column's. The first two
 * items also get a top margin. Both mode values give the same offsets.
 */
package app.slideshow.tasks;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int mode;
    public final int spacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        switch (this.mode) {
            case 0:
                recyclerView.getClass();
                int position = recyclerView.getChildAdapterPosition(view);
                // With spacing 20, position 0 gets left 20 and right 10, and position 1 gets left
                // 10 and right 20, so the outer edges show 20 and the gap between columns is 10 +
                // 10.
                rect.left = spacing - (spacing * (position % 2)) / 2;
                rect.right = ((position % 2) + 1) * spacing / 2;
                if (position < 2) {
                    rect.top = spacing;
                }
                rect.bottom = spacing;
                return;
            default:
                recyclerView.getClass();
                int position1 = recyclerView.getChildAdapterPosition(view);
                rect.left = spacing - (spacing * (position1 % 2)) / 2;
                rect.right = ((position1 % 2) + 1) * spacing / 2;
                if (position1 < 2) {
                    rect.top = spacing;
                }
                rect.bottom = spacing;
                return;
        }
    }

    /**
     * The first argument is the spacing in pixels and the second is the mode, the reverse of the
     * field order.
     */
    public GridSpacingDecoration(int i, int i2) {
        this.mode = i2;
        spacing = i;
    }
}
