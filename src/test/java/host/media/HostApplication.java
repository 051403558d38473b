/*
 * The app's application (SlideshowApplication) on a host that has the device's media store: it installs
 * host.media.MediaStoreProvider under the "media" authority, which Robolectric lacks. As on a device, the
 * public DCIM folder the app keeps lies inside the external storage root. Named in robolectric.properties,
 * so every test and the start runner run with it.
 */
package host.media;

import com.valrerex.photoslideshowwithmusic.SlideshowApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import app.slideshow.StoragePaths;

import java.io.File;

public class HostApplication extends SlideshowApplication {
    @Override
    public void onCreate() {
        // Robolectric keeps the public folders apart from its external storage root; a device holds
        // them inside it. The root is set before anything asks the FileProvider (which caches it).
        // The app keeps its DCIM path from the first run, so each later run empties that root to
        // start as a new device.
        File root = new File(StoragePaths.dcimVideoDir).getParentFile().getParentFile();
        // root is two levels above dcimVideoDir, so with the videos at root/x/y, all of root is
        // cleared.
        empty(root);
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // Runs after the storage root is set, so the app's start already sees the device layout.
        super.onCreate();
        // Installed after super.onCreate, so the "media" authority resolves only once the app's
        // own onCreate has run.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /**
     * Deletes what dir holds but keeps dir itself; listFiles gives null for a missing folder, so
     * the first run does nothing.
     */
    private static void empty(File dir) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            // Children go first because File.delete fails on a directory that is not empty.
            empty(files[i]);
            files[i].delete();
        }
    }
}
