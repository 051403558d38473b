/*
 * Image-loader listener that puts a finished load into one grid row. It overrides only the success
 * callback, so a failed or cancelled load leaves the row's thumbnail as it was.
 */
package callback;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import slideshow.ui.VideoGridAdapter;
import slideshow.ui.VideoViewHolder;

/**
 * Universal Image Loader listener of one movie-list row (kind 24): the loaded frame becomes the
 * row's thumbnail.
 */
public final class LoadCallback extends SimpleImageLoadingListener {
    public final VideoGridAdapter adapter;

    public final int kind;

    public final VideoViewHolder holder;

    public LoadCallback(VideoGridAdapter adapter, int kind, VideoViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Ignores the view argument and sets the thumbnail of the holder captured at construction.
        holder.thumbnail.setImageBitmap(loadedImage);
    }
}
