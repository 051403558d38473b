/*
 * A vertical, non-reversed linear layout that always asks RecyclerView to lay out 300 extra pixels
 * beyond the visible area.
 */
package slideshow.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FixedLayoutManager extends LinearLayoutManager
{
    public FixedLayoutManager(Context context)
    {
        super(context, VERTICAL, false);
    }

    @Override
    public final int getExtraLayoutSpace(RecyclerView.State state)
    {
        return 300;
    }
}
