package app.cache;

import app.ads.AdHolder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * A cache of files on disk, one per key.
 */
public interface DiskCache {

  /** Returns the file that holds (or will hold) the entry for the key. */
  File getFile(String key);

  /** Saves the stream as the entry for the key and reports whether it was saved. */
  boolean write(String key, InputStream stream, AdHolder listener) throws IOException;
}
