/*
 * Sets up process-wide singletons once per process, before any screen runs.
 */
package com.valrerex.photoslideshowwithmusic;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import app.ui.CleanableApplication;

/**
 * The app's Application (named in the manifest): sets up what the screens read before any of
 * them starts, the shared preferences behind OfficeManager and Universal Image Loader.
 */
public class SlideshowApplication extends CleanableApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so every screen can call
        // OfficeManager and ImageLoader without its own setup.
        OfficeManager.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
