package app.cache;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * A simple bitmap cache.
 */
public interface BitmapCache {

	/**
	 * Return the bitmap in this cache identified by the given key.
	 */
    Bitmap get(String imagePath);

	/**
	 * Remove the bitmap from this cache identified by the given key
	 * and return it.
	 */
    Bitmap remove(String key);

	/**
	 * Put the bitmap in this cache identified by the given key and
	 * report whether it was cached.
	 */
    boolean put(String key, Bitmap value);

	/**
	 * Return the keys of the cached bitmaps.
	 */
    Collection keys();
}
