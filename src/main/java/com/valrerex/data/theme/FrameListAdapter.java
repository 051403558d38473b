/*
 * Backs the theme screen's GridView with frame file names. Each row reuses the row_pack layout and
 * hides its Download label when a file of that name exists in the themes folder, which is checked
 * again at every getView call.
 */
package com.valrerex.data.theme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.slideshow.StoragePaths;

import com.valrerex.photoslideshowwithmusic.R;

import java.io.File;
import java.util.List;

/**
 * The theme-frame list: each frame's file name, and "Download" under the frames not yet in the
 * themes folder.
 */
public final class FrameListAdapter extends BaseAdapter {
    public final OfficeThemeActivity activity;
    public final List<String> frames;

    public FrameListAdapter(OfficeThemeActivity activity, List<String> frames) {
        this.activity = activity;
        this.frames = frames;
    }

    @Override
    public int getCount() {
        return this.frames.size();
    }

    @Override
    public Object getItem(int position) {
        return this.frames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, and no stable ids are declared.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as it is and only its text and label visibility are reset, so
        // both must be set on every call.
        if (view == null) {
            view = LayoutInflater.from(this.activity).inflate(R.layout.row_pack, parent, false);
        }
        String frame = this.frames.get(position);
        ((TextView) view.findViewById(R.id.pack_name)).setText(frame);
        boolean present = new File(StoragePaths.getThemesPath(this.activity) + frame).exists();
        view.findViewById(R.id.pack_state).setVisibility(present ? View.GONE : View.VISIBLE);
        return view;
    }
}
