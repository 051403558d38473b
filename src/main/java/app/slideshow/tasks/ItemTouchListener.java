/*
 * Turns a tap on a RecyclerView row into a folder choice for OfficeAnimationActivity, using the
 * same steps as ItemGestureListener's long press. Touch events are watched but not taken: every
 * intercept call returns false, so scrolling and child views still receive them. One
 * GestureDetector, wired to an ItemGestureListener with the same callback, reports taps to this
 * class and handles long presses itself.
 */
package app.slideshow.tasks;

import android.content.Context;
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

public final class ItemTouchListener implements RecyclerView.OnItemTouchListener {
    public final ListEventHandler callback;
    public final GestureDetector detector;

    /**
     * Never reached, since onInterceptTouchEvent never claims the gesture.
     */
    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {

        View view = recyclerView.findChildViewUnder(event.getX(), event.getY());

        // The detector only sees events that land on a row while a callback exists. It returns
        // true when ItemGestureListener.onSingleTapUp fires, so the body runs once per tap.
        if (view != null && callback != null && this.detector.onTouchEvent(event)) {
            int position = recyclerView.getChildAdapterPosition(view);
            ListEventHandler handler = ItemTouchListener.this.callback;
            FolderEntry folder = (FolderEntry) ((OfficeAnimationActivity) handler.target).items.get(position);
            OfficeAnimationActivity.folderName = StoragePaths.getAnimationPath((OfficeAnimationActivity) handler.target) + folder.name;
            // A folder that already exists at the built path counts as already downloaded.
            if (new File(OfficeAnimationActivity.folderName).isDirectory()) {
                Intent intent = new Intent();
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

        return false;
    }

    /**
     * The RecyclerView is passed only to the gesture listener, which needs it for its long-press
     * row lookup.
     */
    public ItemTouchListener(Context context, RecyclerView recyclerView, ListEventHandler onItemClickListener) {
        this.callback = onItemClickListener;
        this.detector = new GestureDetector(context, new ItemGestureListener(recyclerView, onItemClickListener));
    }
}
