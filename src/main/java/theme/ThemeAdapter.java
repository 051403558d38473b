package theme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
public final class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final VideoGenerateActivity activity;
    public final ArrayList items;
    public int selected;

    public ThemeAdapter(VideoGenerateActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    /** Marks position as the chosen one. */
    public final void p(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.editor_list_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.editor_item_name)).setText(((MixEntry) items.get(position)).name);
        holder.itemView.setBackgroundColor(position == selected ? 0xFFFF4081 : 0x00000000);
        holder.itemView.setOnClickListener(v -> {
            int n = holder.getAdapterPosition();
            p(n);
            activity.selectedTheme = n;
            BackgroundExecutor.executor.execute(new LoadTask(activity, 2));
            BackgroundExecutor.executor.execute(new LoadTask(activity, 3));
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
