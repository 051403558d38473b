/*
 * Binds the theme-frame list: a label, a preview image and a highlight for each row, plus a tap
 * handler. Row 0 is special-cased: it shows its own file name and no image. The other rows load
 * their file from the themes folder. Each tap creates a new EventAndProtoWriter and hands it the
 * row position.
 */
package thumbnail;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrerex.makevideo.EditorListAdapter;
import com.valrerex.makevideo.VideoGenerateActivity;
import com.valrerex.photoslideshowwithmusic.R;

import java.util.ArrayList;

import app.analytics.EventAndProtoWriter;
import app.slideshow.StoragePaths;
import app.themes.ThemeEntry;

/**
 * The editor's theme-frame list (ThemeEntry): a tap hands the position to the theme click of
 * EventAndProtoWriter, which shows the frame over the preview and marks it here through select(n).
 */
public final class ThumbnailAdapter extends EditorListAdapter {
    public ThumbnailAdapter(VideoGenerateActivity activity, ArrayList items) {
        super(activity, items);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String fileName = ((ThemeEntry) items.get(position)).fileName;
        ImageView image = holder.itemView.findViewById(R.id.editor_item_image);
        ((TextView) holder.itemView.findViewById(R.id.editor_item_name)).setText(position == 0 ? fileName : "Theme " + (position + 1));
        if (position == 0) {
            // Clearing the drawable also removes any image a recycled view still holds.
            image.setImageDrawable(null);
        } else {
            // The path is plain concatenation, so getThemesPath must end in a separator for the
            // file to be found.
            Glide.with(activity).load(StoragePaths.getThemesPath(activity) + fileName).into(image);
        }
        holder.itemView.setBackgroundColor(position == selected ? 0xFFFF4081 : 0x00000000);
        // The adapter position is read at tap time, and a fresh writer is made for every tap.
        holder.itemView.setOnClickListener(v -> new EventAndProtoWriter(activity).onThemeClick(holder.getAdapterPosition()));
    }
}
