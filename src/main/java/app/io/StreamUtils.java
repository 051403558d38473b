/*
 * Static helpers forwarding to Universal Image Loader's IoUtils, so callers pass an AdHolder,
 * which extends its CopyListener.
 */
package app.io;

import app.ads.AdHolder;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream copy and quiet close.
 */
public final class StreamUtils {

  private StreamUtils() {}

  /** Copies the stream; false when the listener stopped it early. */
  public static boolean copyStream(InputStream input, OutputStream output, AdHolder listener)
      throws IOException {
    return IoUtils.copyStream(input, output, listener);
  }

  public static void closeStream(Closeable closeable) {
    // Closes without throwing, since IoUtils.closeSilently swallows the close error.
    IoUtils.closeSilently(closeable);
  }
}
