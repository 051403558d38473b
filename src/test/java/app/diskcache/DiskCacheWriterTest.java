/*
 * Checks that DiskCacheWriter writes through a ".tmp" file that is renamed only when the copy
 * completes. The key-to-name function gives "abc" → "f3" and "abcd" → "f4", so the two writes use
 * separate files. A listener returning false aborts the second write. That write must then report
 * false and leave neither file behind.
 */
package app.diskcache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheWriterTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void writeGoesThroughATmpFileRenamedOnlyOnSuccess() throws Exception {
    File dir = new File(folder.getRoot(), "cache");
    DiskCacheWriter cache = new DiskCacheWriter(dir, null, key -> "f" + key.length());
    byte[] data = new byte[100_000];
    // A non-zero last byte makes a truncated copy fail the byte comparison.
    data[99_999] = 7;

    assertTrue(cache.write("abc", new ByteArrayInputStream(data), null));
    File file = cache.getFile("abc");
    assertArrayEquals(data, Files.readAllBytes(file.toPath()));
    // After success the temp name must be gone, because it was renamed to the entry.
    assertFalse(new File(file.getPath() + ".tmp").exists());

    // A listener that stops the copy early leaves neither the entry nor its temp file.
    assertFalse(cache.write("abcd", new ByteArrayInputStream(data), (current, total) -> false));
    assertFalse(cache.getFile("abcd").exists());
    assertFalse(new File(cache.getFile("abcd").getPath() + ".tmp").exists());
  }
}
