/*
 * RecyclerView adapter over a copy of PathStore.pathEntries taken at construction. Binding numbers
 * each row from 1 and loads its thumbnail with Glide. moveItem keeps the copy and both PathStore
 * lists in the same order.
 */
package app.slideshow.imagetools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.reshufflepic.ReshuffleActivity;

import java.util.ArrayList;

import model.PathEntry;
import store.PathStore;

/**
 * The reshuffle grid: one numbered square per chosen photo, in PathStore order. items is the
 * grid's own copy; a move is made on it and on the PathStore lists the frames are made from, while
 * a delete removes it here and the activity's clickListenerFive removes it from PathStore.
 */
public final class ImageListAdapterHolder extends RecyclerView.Adapter<PhotoViewHolder> {
    public final ReshuffleActivity activity;
    public final ArrayList<PathEntry> items;

    public ImageListAdapterHolder(ReshuffleActivity activity) {
        this.activity = activity;
        // A copy, so later PathStore changes do not show here unless moveItem mirrors them or a
        // new adapter is built.
        this.items = new ArrayList<>(PathStore.pathEntries);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reshuffle_item_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The number comes from the position at bind time, so row 0 shows 1.
        holder.numberText.setText(String.valueOf(position + 1));
        Glide.with(holder.thumbnailView).load(items.get(position).path).centerCrop().into(holder.thumbnailView);
        // A new listener replaces the previous one each time the row is rebound.
        holder.deleteButton.setOnClickListener(new DeleteButtonListener(holder, this));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Moves the photo at from to to, in the grid and in the PathStore lists. */
    public void moveItem(int from, int to) {
        // Remove, then insert: [A,B,C] moving 0 to 2 becomes [B,C] and then [B,C,A]. All three
        // lists must share the same order and size, or the indices go out of range.
        items.add(to, items.remove(from));
        PathStore.pathEntries.add(to, PathStore.pathEntries.remove(from));
        PathStore.selectedPaths.add(to, PathStore.selectedPaths.remove(from));
        notifyItemMoved(from, to);
    }
}
