package slideshow.ui;

import android.content.Intent;
import android.view.View;

import com.valrerex.photoslideshowwithmusic.easyphotos.ui.PuzzleSelectorActivity;
import com.valrerex.photoslideshowwithmusic.mymovie.OfficeListedMovie;

import click.ClickGuard;

import display.Displayer;

import helper.ActivityConfigurator;

import settings.Setting;

public final class MovieClickListener implements View.OnClickListener {
    public final int action;

    public final OfficeListedMovie movie;

    public MovieClickListener(OfficeListedMovie activity, int action) {
        this.action = action;
        this.movie = activity;
    }

    @Override
    final public void onClick(View v) {
        // Action 0 acts as back; any other value opens PuzzleSelectorActivity.
        switch (action) {
            case 0:
                movie.onBackPressed();
                return;
            default:
                if (ClickGuard.isBlocked()) {
                    return;
                }
                ActivityConfigurator.configure(movie, Displayer.current());
                // These are static fields, not intent extras, so they must be set before the
                // activity starts.
                Setting.limit = 200;
                Setting.enabled = true;
                // Static read; makes sure PuzzleSelectorActivity is initialized.
                int defaultFlag = PuzzleSelectorActivity.defaultFlag;
                // Request code 16 identifies this result when it returns to the activity.
                movie.startActivityForResult(new Intent(movie, PuzzleSelectorActivity.class), 16);
        }
    }
}
