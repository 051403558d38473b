/*
 * Eager singleton behind a private constructor. loadPhoto starts an asynchronous Glide load scoped
 * to the view's host, so callers get no result back.
 */
package app.ui;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The photo picker's thumbnail loader, backed by Glide. */
public final class ImageEngine {
    private static final ImageEngine instance = new ImageEngine();

    private ImageEngine() {
    }

    public static ImageEngine getInstance() {
        return instance;
    }

    /** Loads the photo at path (a file path or URI string) centre-cropped into imageView. */
    public void loadPhoto(String path, ImageView imageView) {
        Glide.with(imageView).load(path).centerCrop().into(imageView);
    }
}
