package app.slideshow;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.analytics.EventAndProtoWriter;

import com.valrerex.makevideo.VideoGenerateActivity;

/**
 * Sends a loaded bitmap to a view chosen by kind. The owner's type must match kind: 0 needs an
 * EventAndProtoWriter targeting the activity, 1 the activity itself, and any other value a
 * VideoTask. A mismatch throws ClassCastException.
 */
public final class ImageLoadTarget extends CustomTarget<Bitmap> {

   public final int kind;
   public final Object owner;


	public ImageLoadTarget(int kind, Object owner) {
	      super();
	      this.kind = kind;
	      this.owner = owner;
	   }

   @Override
   public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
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

   @Override
   public final void onLoadCleared(Drawable placeholder) {
   }

   public final void setImage(Bitmap bitmap) {
      switch(this.kind) {
      case 0:
         ((VideoGenerateActivity)(((EventAndProtoWriter)this.owner).analyticsListener)).previewImageView.setImageBitmap(bitmap);
         return;
      case 1:
         ((VideoGenerateActivity)this.owner).backgroundImageView.setImageBitmap(bitmap);
         return;
      default:
         Log.e("===", "==V");
         ((VideoGenerateActivity)((VideoTask)this.owner).target).backgroundImageView.setImageBitmap(bitmap);
      }
   }
}
