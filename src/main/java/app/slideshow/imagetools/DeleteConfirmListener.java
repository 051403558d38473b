/*
 * Handles a click in the delete-confirmation dialog for one photo row. Mode 0 removes the row's
 * item from the adapter list and animates the removal. It then records the row's index in the
 * activity's counter and queues the activity's clickListenerFive task. Every other mode only
 * dismisses the dialog.
 */
package app.slideshow.imagetools;

import android.content.DialogInterface;

import com.valrerex.photoslideshowwithmusic.taskscheduler.TaskRunner;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DeleteButtonListener owner;

    public DeleteConfirmListener(DeleteButtonListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                ImageListAdapterHolder imageListAdapterHolder = owner.adapter;
                // The position is read once, so the list removal, notifyItemRemoved and the store
                // removal at counter get the same index.
                int position = owner.holder.getBindingAdapterPosition();
                imageListAdapterHolder.items.remove(position);
                imageListAdapterHolder.notifyItemRemoved(position);
                // counter is set before the task is queued, so it already holds this index when
                // the task runs.
                imageListAdapterHolder.activity.counter = position;
                TaskRunner.execute(owner.adapter.activity.clickListenerFive);
                dialogInterface.dismiss();
                return;
            }
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
