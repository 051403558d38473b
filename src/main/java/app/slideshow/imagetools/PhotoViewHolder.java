/*
 * View holder for one photo row, keeping its number label, thumbnail and delete button.
 */
package app.slideshow.imagetools;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerex.photoslideshowwithmusic.R;

public final class PhotoViewHolder extends RecyclerView.ViewHolder implements callbacks.ItemSelectionListener {
    public final TextView numberText;
    public final ImageView thumbnailView;
    public final ImageButton deleteButton;

    /**
     * Looks up the row's child views once when the holder is created, so the adapter can rebind
     * recycled rows without searching the view tree again.
     */
    public PhotoViewHolder(View view) {
        super(view);
        this.numberText = (TextView) view.findViewById(R.id.number);
        this.thumbnailView = (ImageView) view.findViewById(R.id.thumbnail);
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.img_btn_delete);
        this.deleteButton = imageButton;
        ImageButton editButton = (ImageButton) view.findViewById(R.id.img_btn_edit);
    }
}
