/*
 * Wraps one movie-list activity in a final field set by the constructor, so a posted task can
 * reach it later.
 */
package holder;

import com.valrerex.photoslideshowwithmusic.mymovie.OfficeListedMovie;

/**
 * Keeps the movie list for its "Video Deleted Successfully" toast (BackgroundTask kind 25).
 */
public final class ActivityHolder {
    public final OfficeListedMovie activity;

    public ActivityHolder(OfficeListedMovie activity) {
        this.activity = activity;
    }
}
