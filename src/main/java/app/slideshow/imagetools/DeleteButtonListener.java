/*
 * Builds a confirm dialog on the adapter's activity for one grid row; both buttons get a
 * DeleteConfirmListener carrying this listener, mode 0 for delete and 1 for cancel.
 */
package app.slideshow.imagetools;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valrerex.photoslideshowwithmusic.R;

/**
 * The delete button of a reshuffle grid row: asks before DeleteConfirmListener removes the row.
 */
public final class DeleteButtonListener implements View.OnClickListener {
    public final PhotoViewHolder holder;
    public final ImageListAdapterHolder adapter;

    public DeleteButtonListener(PhotoViewHolder holder, ImageListAdapterHolder adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // A new dialog is built on every tap; nothing here removes the row, which is left to the
        // positive button's listener.
        new AlertDialog.Builder(adapter.activity)
                .setMessage(R.string.reshuffle_delete_question)
                .setPositiveButton(R.string.reshuffle_delete, new DeleteConfirmListener(this, 0))
                .setNegativeButton(R.string.reshuffle_cancel, new DeleteConfirmListener(this, 1))
                .show();
    }
}
