/*
 * Handles clicks on the music controls of VideoGenerateActivity, and the kind given at
 * construction picks the action. Kind 0 removes the chosen music. It swaps the music layout for
 * the no-music layout, clears the static selection and OfficeManager's music settings, stops the
 * player and resets the start position to zero. Any other kind opens EstablishAudioActivity for a
 * result with request code 786.
 */
package app.slideshow;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.valrerex.establishaudiofile.EstablishAudioActivity;
import com.valrerex.makevideo.VideoGenerateActivity;
import com.valrerex.photoslideshowwithmusic.OfficeManager;

public final class ButtonClickHandler implements View.OnClickListener {
   // 0: remove music, other: pick music
   public final int kind;
   public final VideoGenerateActivity activity;

   public ButtonClickHandler(VideoGenerateActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      VideoGenerateActivity activity = this.activity;
      switch(kind) {
      case 0:
         // Any exception during removal is swallowed, so a failing step silently skips every step
         // after it.
         try {
            activity.musicLayout.setVisibility(View.GONE);
            activity.noMusicLayout.setVisibility(View.VISIBLE);
            VideoGenerateActivity.selectedMusicPath = null;
            OfficeManager.setMusic(false);
            OfficeManager.editor.putString("music", null);
            OfficeManager.editor.commit();
            activity.updateMusicState();
            MediaPlayer player = activity.mediaPlayer;
            if (player != null) {
               player.stop();
            }

            // The zero start position is written to the activity, OfficeManager and the seek bar,
            // so all three agree.
            activity.musicStartPosition = 0;
            OfficeManager.setTime(activity.musicStartPosition);
            activity.musicSeekBar.setProgress(activity.musicStartPosition);
         } catch (Exception e) {
         }

         return;
      default:
         try {
            activity.startActivityForResult(new Intent(activity, EstablishAudioActivity.class), 786);
         } catch (Exception e) {
         }

      }
   }
}
