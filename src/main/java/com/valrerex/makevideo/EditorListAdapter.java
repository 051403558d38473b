/*
 * Base of the editor's horizontal lists: it inflates every row from editor_list_item and counts
 * items, leaving binding to subclasses, which can read selected.
 */
package com.valrerex.makevideo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerex.photoslideshowwithmusic.R;

import java.util.ArrayList;

/** The editor's horizontal lists: one editor_list_item row per entry, the chosen one marked. */
public abstract class EditorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final VideoGenerateActivity activity;
    public final ArrayList items;
    /**
     * Starts at 0, so the first entry counts as chosen until select is called.
     */
    public int selected;

    protected EditorListAdapter(VideoGenerateActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    /** Marks position as the chosen one. */
    public final void select(int position) {
        selected = position;
        // A full refresh rebinds both the previously chosen row and the new one.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.editor_list_item, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
