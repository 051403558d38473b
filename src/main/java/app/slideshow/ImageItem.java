/*
 * Holds a bitmap scaled to an exact width and height, with a source rectangle covering the whole
 * scaled bitmap.
 */
package app.slideshow;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

public final class ImageItem {

	public final int rightBound, leftBound;
	public final Rect srcRect;

	public final Bitmap bitmap;


	public ImageItem(Bitmap source, int width, int height) {
		final int oldW = source.getWidth();
		final int oldH = source.getHeight();
		// Each axis is scaled on its own: a 400x200 source resized to 100x100 gets factors 0.25
		// and 0.5, so the aspect ratio isn't kept.
		final float xFactor = (float) width / oldW;
		final float yFactor = (float) height / oldH;

		final Matrix scaleMatrix = new Matrix();
		scaleMatrix.postScale(xFactor, yFactor);
		this.bitmap = Bitmap.createBitmap(source, 0, 0, oldW, oldH,
				scaleMatrix, true);

		this.leftBound = 0;
		this.rightBound = width;

		srcRect = new Rect(leftBound, 0, rightBound, this.bitmap.getHeight());
	}

	
	/**
	 * Equals the constructor's width, since the rectangle spans 0 to width.
	 */
	public final int getWidth() {
		
		return srcRect.right - srcRect.left;
	}


	@Override
	public final String toString() {
		return "ImageItem{" +
				"srcRect=" + srcRect +
				", leftBound=" + leftBound +
				", rightBound=" + rightBound +
				'}';
	}
}
