/*
 * Maps cache keys to files and stores streamed data under them. The injected name generator turns
 * a key into a file name, placed in the cache directory, or in the fallback directory when the
 * cache directory is missing, can't be created, and the fallback exists or can be made. write
 * copies the stream into a sibling ".tmp" file through a 32 KB buffer and then renames it onto the
 * target, so the target name only ever holds a completed copy. getFile resolves the same path
 * write uses.
 */
package app.diskcache;

import android.graphics.Bitmap;

import app.ads.AdHolder;

import app.cache.DiskCache;

import app.io.StreamUtils;

import app.naming.FileNameGenerator;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DiskCacheWriter implements DiskCache {
   public static final Bitmap.CompressFormat format;
   public final File cacheDir;
   public final File fallbackDir;
   public final FileNameGenerator fileNameGenerator;


   public DiskCacheWriter(File cacheDir, File fallbackDir, FileNameGenerator fileNameGenerator) {
      // Only the name generator is required; a null fallbackDir just turns off the fallback in
      // resolveFile.
      if(fileNameGenerator == null) {
         throw new IllegalArgumentException("fileNameGenerator argument must be not null");
      } else {
         this.cacheDir = cacheDir;
         this.fallbackDir = fallbackDir;
         this.fileNameGenerator = fileNameGenerator;
      }
   }

   // Uses the fallback directory when the cache directory can't be created.
   public final File resolveFile(String key) {
      String fileName = this.fileNameGenerator.generateName(key);
      File dir = this.cacheDir;
      // If the cache directory is unusable and the fallback is null or can't be made either, the
      // path still points into cacheDir.
      if(!dir.exists() && !dir.mkdirs() && this.fallbackDir != null && (this.fallbackDir.exists() || this.fallbackDir.mkdirs())) {
         dir = this.fallbackDir;
      }

      return new File(dir, fileName);
   }

   @Override
   public final File getFile(String key) {
      return this.resolveFile(key);
   }

   // Copies into a ".tmp" file first and renames it only when the copy succeeded.
   @Override
   public final boolean write(String key, InputStream stream, AdHolder listener) throws IOException {
      File targetFile = this.resolveFile(key);
      File tmpFile = new File(targetFile.getAbsolutePath() + ".tmp");

      boolean saved = false;
      try {
         BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(tmpFile), 32768);
         try {
            // The copy's own result decides success; if it throws, saved stays false and the outer
            // finally deletes the temporary file.
            saved = StreamUtils.copyStream(stream, output, listener);
         } finally {
            StreamUtils.closeStream(output);
         }
      } finally {
         // A failed rename counts as a failed write, so the temporary file is removed and false is
         // returned.
         if(saved && !tmpFile.renameTo(targetFile)) {
            saved = false;
         }
         if(!saved) {
            tmpFile.delete();
         }
      }

      return saved;
   }

   static {
      format = Bitmap.CompressFormat.PNG;
   }
}
