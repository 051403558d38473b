package app.slideshow;

import java.io.File;
import java.io.FilenameFilter;

// Accepts file names starting with "d", ignoring case
public final class DirectoryPrefixFilter implements FilenameFilter {
   @Override
   public final boolean accept(File directory, String name) {
      // Only the name is checked, so folders starting with "d" or "D" pass too.
      return name.toLowerCase().startsWith("d");
   }
}
