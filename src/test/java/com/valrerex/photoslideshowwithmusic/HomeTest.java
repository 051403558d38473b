/*
 * Checks the home and settings screens under Robolectric: the one-time copy of bundled themes,
 * designs and music, emptying of the temp folder, the device photo scan, the missing-permission
 * toast, menu navigation and the settings cards. startHome polls the log for either of two tags
 * the home screen writes once its copy step has run, so tests read the copied files only after it.
 * tap moves the shadow clock on a second before each tap so AppUtils' guard against quick repeat
 * taps, reset before every test, lets each tap through.
 */
package com.valrerex.photoslideshowwithmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import app.media.MediaLoader;
import app.slideshow.StoragePaths;
import config.AlbumConfig;
import host.media.ShadowMediaScanner;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void resetTapGuard() {
        // lastClickTime is static and survives between tests, so a tap from an earlier test could
        // otherwise make the first tap here count as a repeat.
        AppUtils.lastClickTime = 0;
    }

    /** Starts home and waits until its copy of the bundled media has run on the UI thread. */
    private static HomeActivity startHome() throws InterruptedException {
        // Clearing the log keeps tags left by an earlier start from ending the wait before this
        // home has copied anything.
        ShadowLog.clear();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Up to 300 rounds of 10 ms, about three seconds, ending as soon as either tag appears.
        for (int i = 0; i < 300 && ShadowLog.getLogsForTag("==Animaton skip").isEmpty()
                && ShadowLog.getLogsForTag("==Animaton enter").isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return home;
    }

    /** Taps a view a second after the last tap, as a user would; returns what it started last. */
    private static Intent tap(Activity activity, int id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Clearing the queue leaves later taps to see only what they started; a tap that starts
        // nothing returns null.
        shadowOf(activity).clearNextStartedActivities();
        return started;
    }

    @Test
    public void startUpCopiesTheBundledMediaOnceAndEmptiesTemp() throws Exception {
        File temp = new File(StoragePaths.getTempDir(RuntimeEnvironment.getApplication()));
        temp.mkdirs();
        // A leftover file in temp, which start-up must remove while keeping the folder itself.
        assertTrue(new File(temp, "frame1.jpg").createNewFile());

        HomeActivity home = startHome();
        File themes = new File(StoragePaths.getThemesDir(home));
        File design = new File(StoragePaths.getAnimationDir(home), "livedesign1");
        assertTrue(new File(home.musicPath).length() > 0);
        assertTrue(new File(themes, "theme2.png").isFile());
        assertTrue(new File(themes, "theme55.png").isFile());
        assertTrue(new File(design, "d1.png").isFile());
        assertTrue(temp.isDirectory());
        assertEquals(0, temp.list().length);

        // With copied files deleted, a second start logs the skip tag and does not bring them
        // back, so the copy runs only once.
        assertTrue(new File(themes, "theme2.png").delete());
        assertTrue(new File(design, "d1.png").delete());
        startHome();
        assertFalse(ShadowLog.getLogsForTag("==Animaton skip").isEmpty());
        assertFalse(new File(themes, "theme2.png").exists());
        assertFalse(new File(design, "d1.png").exists());
    }

    @Test
    public void startUpScansTheDevicePhotosForThePicker() throws Exception {
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "p1.png");
        photo.getParentFile().mkdirs();
        assertTrue(photo.createNewFile());
        // Registering the photo with the shadow scanner and granting READ_MEDIA_IMAGES lets the
        // loader's query find it.
        ShadowMediaScanner.scan(RuntimeEnvironment.getApplication(), photo.getPath(), "image/png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");

        startHome();
        // The loader works off the main thread and only its flag is polled, for up to about three
        // seconds; no looper idling is needed.
        for (int i = 0; i < 300 && MediaLoader.instance.loading; i++) {
            Thread.sleep(10);
        }
        assertFalse(MediaLoader.instance.loading);
        assertEquals(Collections.singletonList(photo.getPath()), MediaLoader.instance.photoPaths);
    }

    @Test
    public void createSlideshowWithoutReadPermissionShowsAToast() throws Exception {
        HomeActivity home = startHome();
        // Without a granted read permission the tap starts nothing and a toast explains why.
        assertNull(tap(home, R.id.btn_slide));
        assertEquals(home.getString(R.string.no_read_external_storage_permission), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachMenuButtonStartsItsScreen() throws Exception {
        // Only READ_MEDIA_VIDEO is granted, which here is enough for the slideshow button to open
        // the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        HomeActivity home = startHome();
        String picker = "com.valrerex.photoslideshowwithmusic.easyphotos.ui.PuzzleSelectorActivity";

        // Done by hand rather than with tap to read the request code of the start for result.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        home.findViewById(R.id.btn_slide).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(picker, forResult.intent.getComponent().getClassName());
        assertEquals(16, forResult.requestCode);
        // The two picker entries set different photo limits: 200 from the slide button, 100 from
        // the slideshow card.
        assertEquals(200, AlbumConfig.maxCount);
        shadowOf(home).clearNextStartedActivities();

        assertEquals(picker, tap(home, R.id.card_slideshow).getComponent().getClassName());
        assertEquals(100, AlbumConfig.maxCount);
        assertEquals("com.valrerex.photoslideshowwithmusic.mymovie.OfficeListedMovie", tap(home, R.id.card_myvideo).getComponent().getClassName());
        assertEquals("market://details?id=" + home.getPackageName(), tap(home, R.id.card_rateus).getDataString());
        assertEquals(AppSettings.class.getName(), tap(home, R.id.card_settings).getComponent().getClassName());
        // 200 ms after the previous tap falls inside the guard, so the second tap starts nothing.
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        home.findViewById(R.id.card_settings).performClick();
        assertNull("a quick second tap is ignored", shadowOf(home).getNextStartedActivity());

        Intent chooser = tap(home, R.id.btn_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT, and its text must name the app.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(home.getString(R.string.app_name)));
    }

    @Test
    public void eachSettingsCardDoesItsJob() {
        AppSettings settings = Robolectric.buildActivity(AppSettings.class).setup().get();
        ShadowActivity shadow = shadowOf(settings);
        // The path line shows StoragePaths.dcimVideoDir after a fixed label.
        assertEquals("Saved path:- " + StoragePaths.dcimVideoDir, ((TextView) settings.findViewById(R.id.txt_path)).getText().toString());

        String store = "market://details?id=" + settings.getPackageName();
        settings.findViewById(R.id.card_rate).performClick();
        assertEquals(store, shadow.getNextStartedActivity().getDataString());
        settings.findViewById(R.id.like_us).performClick();
        assertEquals(store, shadow.getNextStartedActivity().getDataString());
        settings.findViewById(R.id.friends).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());
        settings.findViewById(R.id.privacy).performClick();
        // The privacy card opens the policy page as the intent's data.
        assertEquals("https://policy.example/", shadow.getNextStartedActivity().getDataString());

        settings.findViewById(R.id.gallery_closeBtn).performClick();
        assertTrue(settings.isFinishing());
    }
}
