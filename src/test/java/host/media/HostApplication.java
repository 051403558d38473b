/*
 * The app's application (SlideshowApplication) on a host that has the device's media store: it installs
 * host.media.MediaStoreProvider under the "media" authority, which Robolectric lacks. Named in
 * robolectric.properties, so every test and the start runner run with it.
 */
package host.media;

import com.valrerex.photoslideshowwithmusic.SlideshowApplication;

import org.robolectric.Robolectric;

public class HostApplication extends SlideshowApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }
}
