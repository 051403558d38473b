/*
 * Save-progress dialog over the dialog_output layout; callers reach progressText and titleText
 * directly to update them once the dialog has been created.
 */
package app.slideshow;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.valrerex.photoslideshowwithmusic.R;

 public final class SaveProgressDialog extends Dialog {
   public TextView progressText;
   public TextView titleText;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setContentView(R.layout.dialog_output);
      // Both views are looked up after setContentView, so they stay null until onCreate has run.
      progressText = (TextView) findViewById(R.id.tv_progress);
      titleText = (TextView) findViewById(R.id.tv_title);
   }

   /**
    * Uses the context's default dialog theme.
    */
   public SaveProgressDialog(Context context) {
      super(context);
   }
}
