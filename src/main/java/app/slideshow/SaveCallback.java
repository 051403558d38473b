/*
 * Reacts to the outcome of a video save for VideoGenerateActivity while keeping its progress
 * dialog up to date. A failure starts HomeActivity, finishes the activity and dismisses the
 * dialog. Progress updates write the message and percent into the dialog's text views. Success
 * deletes the temp folder and then announces the file to the media scanner twice: by broadcast and
 * through MediaScannerConnection, with MediaScanListener receiving the scan's completion.
 */
package app.slideshow;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.makevideo.imageeditor.SaveListener;
import com.makevideo.imageeditor.utils.Logger;
import com.valrerex.makevideo.VideoGenerateActivity;
import com.valrerex.photoslideshowwithmusic.HomeActivity;

import app.ui.CleanableApplication;

import java.io.File;

public final class SaveCallback extends SaveListener {
   public final VideoGenerateActivity activity;
   public final SaveProgressDialog dialog;

   public SaveCallback(VideoGenerateActivity activity, SaveProgressDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onSaveFailed() {
      Logger.d("VideoGenerateActivity", "onSaveFailed: " + Thread.currentThread().getName());
      this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
      this.activity.finish();
      // The isShowing check keeps dismiss from running on a dialog that is already closed.
      if (this.dialog.isShowing()) {
         this.dialog.dismiss();
      }

   }

   @Override
   public final void onSaveProgress(String message, float percent) {
      super.onSaveProgress(message, percent);
      this.dialog.titleText.setText(message);
      // The float is shown as its plain text, so 42.5 becomes "42.5%".
      this.dialog.progressText.setText(percent + "%");
   }

   @Override
   public final void onSaved(File file) {
      VideoGenerateActivity context = this.activity;
      Logger.d("VideoGenerateActivity", "onSaved: " + Thread.currentThread().getName() + ", file: " + file.getAbsolutePath());
      // The temp folder is deleted only when the saved file exists, so a missing output leaves the
      // folder in place.
      if ((new File(file.getAbsolutePath())).exists()) {
         CleanableApplication.deleteFolder(new File(StoragePaths.getTempDir(context)));
      }

      // Make the saved video visible to the media store
      Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
      scanIntent.setData(Uri.fromFile(new File(file.getAbsolutePath())));
      context.sendBroadcast(scanIntent);
      MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"video/mp4"}, new MediaScanListener(this, file));
   }
}
