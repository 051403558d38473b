package app.slideshow;

import android.graphics.Bitmap;
import android.util.Log;

import app.analytics.EventAndProtoWriter;

import com.valrerex.makevideo.VideoGenerateActivity;

/**
 * Sends a loaded bitmap to a view chosen by kind. The owner's type must match kind: 0 needs an
 * EventAndProtoWriter targeting the activity, 1 the activity itself, and any other value an
 * ImageHolder. A mismatch throws ClassCastException.
 */
public final class ImageLoadTarget extends z2.d_2 {

   public final int kind;
   public final Object owner;


	public ImageLoadTarget(int kind, Object owner) {
	      super();
	      this.kind = kind;
	      this.owner = owner;
	   }

   @Override
   public final void a(Object resource, a3.d_2 transition) {
      // Every branch does the same thing; kind only matters in setImage.
      switch(this.kind) {
      case 0:
         this.setImage((Bitmap)resource);
         return;
      case 1:
         this.setImage((Bitmap)resource);
         return;
      default:
         this.setImage((Bitmap)resource);
      }
   }

   public final void setImage(Bitmap bitmap) {
      switch(this.kind) {
      case 0:
         ((VideoGenerateActivity)(((EventAndProtoWriter)this.owner).target)).previewImageView.setImageBitmap(bitmap);
         return;
      case 1:
         ((VideoGenerateActivity)this.owner).frameImageView.setImageBitmap(bitmap);
         return;
      default:
         Log.e("===", "==V");
         ((VideoGenerateActivity)((ImageHolder)this.owner).activity).frameImageView.setImageBitmap(bitmap);
      }
   }
}
