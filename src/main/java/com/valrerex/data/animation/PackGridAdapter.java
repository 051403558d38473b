/*
 * Binds the FolderEntry list to row_pack rows, showing each name as it is and hiding the Download
 * label once a folder of that name exists in the animation folder. The check reads the file system
 * at every bind, so a rebind after unpacking updates the label.
 */
package com.valrerex.data.animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.slideshow.StoragePaths;

import com.valrerex.photoslideshowwithmusic.R;

import java.io.File;
import java.util.List;

import folders.FolderEntry;

/**
 * The animation-pack grid: each pack's name, and "Download" under the packs not yet unpacked in
 * the animation folder. Taps are handled by ItemTouchListener.
 */
public final class PackGridAdapter extends RecyclerView.Adapter<PackGridAdapter.Holder> {
    public final OfficeAnimationActivity activity;
    public final List items;

    public PackGridAdapter(OfficeAnimationActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches it itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_pack, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FolderEntry entry = (FolderEntry) this.items.get(position);
        holder.name.setText(entry.name);
        // Only a directory counts, so a plain file with the pack's name still shows Download.
        boolean unpacked = new File(StoragePaths.getAnimationPath(this.activity) + entry.name).isDirectory();
        holder.state.setVisibility(unpacked ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView state;

        public Holder(View view) {
            super(view);
            // Both views are looked up once per holder and reused on every bind.
            this.name = (TextView) view.findViewById(R.id.pack_name);
            this.state = (TextView) view.findViewById(R.id.pack_state);
        }
    }
}
