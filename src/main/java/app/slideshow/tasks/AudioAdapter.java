/*
 * Editor list adapter that binds each LiveDesignEntry's name and highlights the selected row; a
 * tap selects the row and tells the activity which design to load.
 */
package app.slideshow.tasks;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerex.makevideo.EditorListAdapter;
import com.valrerex.makevideo.VideoGenerateActivity;
import com.valrerex.photoslideshowwithmusic.R;

import java.util.ArrayList;

/**
 * The editor's live-design list (LiveDesignEntry): a tap marks the entry and hands its folder name
 * to the editor, which plays that animation over the preview ("none" switches it off).
 */
public final class AudioAdapter extends EditorListAdapter {
    public AudioAdapter(VideoGenerateActivity activity, ArrayList items) {
        super(activity, items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String name = ((LiveDesignEntry) items.get(position)).name;
        ((TextView) holder.itemView.findViewById(R.id.editor_item_name)).setText(name);
        // Opaque pink for the selected position, fully transparent otherwise.
        holder.itemView.setBackgroundColor(position == selected ? 0xFFFF4081 : 0x00000000);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not bind time, so it follows later moves; entry 0
            // always maps to null, whatever its name.
            int n = holder.getAdapterPosition();
            select(n);
            activity.loadLiveDesign(n == 0 ? null : ((LiveDesignEntry) items.get(n)).name);
        });
    }
}
