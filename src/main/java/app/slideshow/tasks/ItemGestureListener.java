/*
 * Handles long presses on the folder list. The pressed row is mapped to a FolderEntry in the host
 * OfficeAnimationActivity, and that activity's static folderName is set to the animation path plus
 * the entry name. If that folder already exists, the activity returns it as its result and
 * finishes. Otherwise it downloads the pack, or shows the no-internet dialog when the network is
 * unavailable.
 */
package app.slideshow.tasks;

import android.content.Intent;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerex.data.animation.OfficeAnimationActivity;

import java.io.File;

import folders.FolderEntry;
import app.events.ListEventHandler;
import app.slideshow.StoragePaths;

public final class ItemGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final ListEventHandler callback;

    /**
     * Returning true makes the GestureDetector report a completed tap, which is the signal
     * ItemTouchListener waits for before acting.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // A press over empty space, or with no callback set, does nothing.
        View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (view != null && callback != null) {
            int position = recyclerView.getChildAdapterPosition(view);
            ListEventHandler handler = ItemGestureListener.this.callback;
            FolderEntry folder = (FolderEntry) ((OfficeAnimationActivity) handler.target).items.get(position);
            OfficeAnimationActivity.folderName = StoragePaths.getAnimationPath((OfficeAnimationActivity) handler.target) + folder.name;
            if (new File(OfficeAnimationActivity.folderName).isDirectory()) {
                Intent intent = new Intent();
                // The result carries the entry name and its stored position under the keys
                // foldername and pos.
                intent.putExtra("foldername", "" + folder.name);
                intent.putExtra("pos", folder.position);
                ((OfficeAnimationActivity) handler.target).setResult(android.app.Activity.RESULT_OK, intent);
                ((OfficeAnimationActivity) handler.target).finish();
                Log.e("==Exit ;", "===");
            } else {
                Log.e("==Download ;", "===");
                if (((OfficeAnimationActivity) handler.target).isNetworkAvailable()) {
                    ((OfficeAnimationActivity) handler.target).downloadPack(folder.name);
                } else {
                    ((OfficeAnimationActivity) handler.target).showNoInternetDialog((OfficeAnimationActivity) handler.target);
                }
            }
        }
    }

    public ItemGestureListener(RecyclerView recyclerView, ListEventHandler callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }
}
