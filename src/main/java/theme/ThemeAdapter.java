/*
 * Binds the transition list's rows and handles taps. A tap updates the shared selection first,
 * through select and activity.selectedTheme. Only then does it queue two LoadTasks on
 * BackgroundExecutor, so both tasks read the new choice.
 */
package theme;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerex.makevideo.EditorListAdapter;
import com.valrerex.makevideo.VideoGenerateActivity;
import com.valrerex.photoslideshowwithmusic.R;

import java.util.ArrayList;

import app.effects.MixEntry;
import app.slideshow.BackgroundExecutor;
import app.slideshow.LoadTask;

/**
 * The editor's transition list (MixEntry): a tap makes the position the selectedTheme, gives every
 * clip its transitions (LoadTask 2) and restarts the preview (LoadTask 3).
 */
public final class ThemeAdapter extends EditorListAdapter {
    public ThemeAdapter(VideoGenerateActivity activity, ArrayList items) {
        super(activity, items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.editor_item_name)).setText(((MixEntry) items.get(position)).name);
        // The selected row gets an opaque highlight. Every other row gets 0x00000000, fully
        // transparent, which also clears a highlight left on a recycled view.
        holder.itemView.setBackgroundColor(position == selected ? 0xFFFF4081 : 0x00000000);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than taken from the bind, which can be stale
            // after the list changes.
            int n = holder.getAdapterPosition();
            select(n);
            activity.selectedTheme = n;
            BackgroundExecutor.executor.execute(new LoadTask(activity, 2));
            // Queued after task 2 on the same executor.
            BackgroundExecutor.executor.execute(new LoadTask(activity, 3));
        });
    }
}
