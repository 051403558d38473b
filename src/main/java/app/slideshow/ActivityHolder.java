/*
 * Holds a final reference to a VideoGenerateActivity and is built on BaseListener.
 */
package app.slideshow;

import com.valrerex.makevideo.VideoGenerateActivity;

public final class ActivityHolder extends BaseListener {
   public final VideoGenerateActivity activity;

   public ActivityHolder(VideoGenerateActivity activity) {
      this.activity = activity;
   }
}
