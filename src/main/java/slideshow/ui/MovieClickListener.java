/*
 * Handles clicks on the movie list screen: action 0 acts as back, and any other action sets up
 * album selection and opens PuzzleSelectorActivity for a result.
 */
package slideshow.ui;

import android.content.Intent;
import android.view.View;

import com.valrerex.photoslideshowwithmusic.easyphotos.ui.PuzzleSelectorActivity;
import com.valrerex.photoslideshowwithmusic.mymovie.OfficeListedMovie;

import utils.AppUtils;

import app.ui.ImageEngine;

import album.AlbumBuilder;

import config.AlbumConfig;

public final class MovieClickListener implements View.OnClickListener {
    public final int action;

    public final OfficeListedMovie movie;

    public MovieClickListener(OfficeListedMovie activity, int action) {
        this.action = action;
        this.movie = activity;
    }

    @Override
    final public void onClick(View v) {
        switch (action) {
            case 0:
                movie.onBackPressed();
                return;
            default:
                // A tap for which AppUtils.isFastDoubleClick() returns true does nothing.
                if (AppUtils.isFastDoubleClick()) {
                    return;
                }
                AlbumBuilder.create(movie, ImageEngine.getInstance());
                // The selection cap of 200, with countLimited on, is written after
                // AlbumBuilder.create() and before the selector activity starts.
                AlbumConfig.maxCount = 200;
                AlbumConfig.countLimited = true;
                // Static read; makes sure PuzzleSelectorActivity is initialized.
                int defaultFlag = PuzzleSelectorActivity.selectorFlag;
                // Request code 16 lets the movie activity's onActivityResult tell this selector's
                // result apart from others.
                movie.startActivityForResult(new Intent(movie, PuzzleSelectorActivity.class), 16);
        }
    }
}
