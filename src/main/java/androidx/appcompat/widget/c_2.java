package androidx.appcompat.widget;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valrerex.photoslideshowwithmusic.R;

import app.slideshow.imagetools.DeleteConfirmListener;
import app.slideshow.imagetools.ImageListAdapterHolder;

/**
 * The app's own delete button handler of a reshuffle grid row (under the name the build gave it):
 * asks before DeleteConfirmListener removes the row. t is the row's PhotoViewHolder, u the
 * ImageListAdapterHolder.
 */
public final class c_2 implements View.OnClickListener {
    public final Object t;
    public final Object u;

    public c_2(Object holder, Object adapter) {
        this.t = holder;
        this.u = adapter;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(((ImageListAdapterHolder) u).activity)
                .setMessage(R.string.reshuffle_delete_question)
                .setPositiveButton(R.string.reshuffle_delete, new DeleteConfirmListener(this, 0))
                .setNegativeButton(R.string.reshuffle_cancel, new DeleteConfirmListener(this, 1))
                .show();
    }
}
