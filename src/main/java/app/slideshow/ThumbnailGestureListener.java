/*
 * Gesture listener for a HorizontalThumbnailListView that returns true for down, fling and scroll
 * without acting on them, and only reacts to single taps. A tap reports the view's current
 * selectedItem to its item click listener; it does not find the item under the touch point.
 */
package app.slideshow;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.valrerex.makevideo.HorizontalThumbnailListView;

public final class ThumbnailGestureListener implements GestureDetector.OnGestureListener {
   public final HorizontalThumbnailListView view;


   public ThumbnailGestureListener(HorizontalThumbnailListView view) {
      this.view = view;
   }

   @Override
   public final boolean onDown(MotionEvent event) {
      return true;
   }

   @Override
   public final boolean onFling(MotionEvent event, MotionEvent event2, float velocityX, float velocityY) {
      return true;
   }

   @Override
   public final void onLongPress(MotionEvent event) {
   }

   @Override
   public final boolean onScroll(MotionEvent event, MotionEvent event2, float distanceX, float distanceY) {
      return true;
   }

   @Override
   public final void onShowPress(MotionEvent event) {
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent event) {
      if(this.view.itemClickListener != null) {
         {
            // indexOf returns -1 when selectedItem isn't in items, and that -1 is then passed on
            // as the position.
            int position = this.view.items.indexOf(this.view.selectedItem);
            // The position doubles as the id argument, and the parent argument is null.
            this.view.itemClickListener.onItemClick(null, this.view, position, position);
         }
      }

      return true;
   }
}
