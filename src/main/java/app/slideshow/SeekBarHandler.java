/*
 * Serves two seek bars of VideoGenerateActivity, chosen by kind. With kind 0 the bar is the music
 * start position. While it is dragged, the value is mirrored into musicSeekBar and the start
 * label; on release, the position is stored in the activity and OfficeManager and the player seeks
 * there. With any other kind, dragging sets the clip duration in seconds. Release then clears
 * totalDuration, records speedProgress and runs BackgroundTask 15 on the shared executor.
 */
package app.slideshow;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SeekBar;

import com.valrerex.makevideo.VideoGenerateActivity;
import com.valrerex.photoslideshowwithmusic.OfficeManager;

import app.task.BackgroundTask;

import java.text.ParseException;

public final class SeekBarHandler implements SeekBar.OnSeekBarChangeListener {
   // 0: music start position, other: clip duration
   public final int kind;
   public final VideoGenerateActivity activity;

   public SeekBarHandler(VideoGenerateActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
      switch(this.kind) {
      case 0:
         this.activity.musicSeekBar.setProgress(bar.getProgress());

         try {
            this.activity.startTimeText.setText("Start :" + VideoGenerateActivity.formatTime(bar.getProgress()));
         } catch (ParseException e) {
            e.printStackTrace();
         }

         return;
      default:
         // Durations start at 2 seconds, so progress 3 shows "5" and sets clipDuration to 5000 ms.
         this.activity.durationText.setText(String.valueOf(progress + 2));
         VideoGenerateActivity.clipDuration = (progress + 2) * 1000;
      }
   }

   @Override
   public final void onStartTrackingTouch(SeekBar bar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar bar) {
      switch(this.kind) {
      case 0:
         VideoGenerateActivity activity = this.activity;
         activity.musicStartPosition = bar.getProgress();
         OfficeManager.setTime(bar.getProgress());
         activity.musicSeekBar.setProgress(bar.getProgress());

         try {
            activity.startTimeText.setText("Start :" + VideoGenerateActivity.formatTime(bar.getProgress()));
         } catch (ParseException e) {
            e.printStackTrace();
         }

         MediaPlayer player = activity.mediaPlayer;
         if (player != null) {
            try {
               // MediaPlayer.seekTo throws IllegalStateException when the player is not in a
               // seekable state; the error is printed and playback is left as it is.
               player.seekTo(activity.musicStartPosition);
            } catch (IllegalStateException e) {
               e.printStackTrace();
            }
         }
         break;
      default:
         // totalDuration is cleared before BackgroundTask 15 is queued on the shared pool.
         this.activity.totalDuration = 0L;
         VideoGenerateActivity.speedProgress = bar.getProgress();
         Log.e("video speed ", new StringBuilder().append("==").append(VideoGenerateActivity.clipDuration).toString());
         BackgroundTask task = new BackgroundTask(15, this);
         BackgroundExecutor.executor.execute(task);
      }

   }
}
