package slideshow.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.f1_2;

public final class FixedLayoutManager extends LinearLayoutManager
{
    public FixedLayoutManager()
    {
        super(VERTICAL);
    }

    /**
     * Returns a fixed 300 whatever the state holds.
     */
    @Override
    public final int X0(f1_2 state)
    {
        return 300;
    }
}
