/*
 * Timer task that, on each run, posts BackgroundTask 13 to the activity's UI thread, so that work
 * runs there rather than on the timer's thread.
 */
package app.slideshow;

import com.valrerex.makevideo.VideoGenerateActivity;

import app.task.BackgroundTask;

import java.util.TimerTask;

public final class UiUpdateTask extends TimerTask {
   public final VideoGenerateActivity activity;

   public UiUpdateTask(VideoGenerateActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      BackgroundTask task = new BackgroundTask(13, this);
      this.activity.runOnUiThread(task);
   }
}
