/*
 * Robolectric tests of the saved-videos list (OfficeListedMovie) and the two player screens
 * (MyPlayer and VideoPlayer). saveVideo puts a small eight-byte file into the app's DCIM video
 * folder and records it through ShadowMediaScanner, so the screens find it in the media store.
 * Each test then clicks views and checks deletions, started intents and the shared content.
 * Background work is awaited with MainLooper.waitUntil, and shadowOf(mainLooper).idle() runs
 * pending main-thread messages before rows bound later are read. The counts start from zero
 * because HostApplication empties the storage root when each test's application starts.
 */
package com.valrerex.photoslideshowwithmusic.mymovie;

import static host.MainLooper.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerex.photoslideshowwithmusic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.slideshow.StoragePaths;
import host.media.ShadowMediaScanner;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {

    /** A small saved video under the app's folder, recorded in the media store. */
    private static File saveVideo(String name) throws Exception {
        // mkdirs is needed each time because HostApplication deletes the whole storage root,
        // including this folder, at every application start.
        File file = new File(StoragePaths.dcimVideoDir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // Calling scan directly writes the media-store row at once, with no callback, so the video
        // is listed before any screen is built.
        ShadowMediaScanner.scan(RuntimeEnvironment.getApplication(), file.getPath(), "video/mp4");
        return file;
    }

    private static String title(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row with no bound holder, which would
        // throw here, so callers read titles only after layout or an idle of the main looper.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvVideoTitle)).getText().toString();
    }

    @Test
    public void listShowsSavedVideosAndDeleteRemovesOne() throws Exception {
        File first = saveVideo("first.mp4");
        saveVideo("second.mp4");
        OfficeListedMovie movie = Robolectric.buildActivity(OfficeListedMovie.class).setup().get();
        RecyclerView list = movie.findViewById(R.id.movie_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // The video saved later is expected at the top, and the shown titles carry no .mp4
        // extension.
        assertEquals("second", title(list, 0));
        assertEquals("first", title(list, 1));

        // Position 1 is "first", so this deletes the file held in first.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivBtnDelete).performClick();
        // On this narrow screen the dialog spans the width with an 8 dp margin, a fraction of it.
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        float margin = ShadowAlertDialog.getLatestAlertDialog().getWindow().getAttributes().horizontalMargin;
        // The fraction times the screen width must give 8 dp in pixels within 1 px; for example,
        // at density 1 on a 320 px wide screen the fraction must be about 0.025.
        assertEquals(8 * screen.density, margin * screen.widthPixels, 1f);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The deletion finishes off the main thread, so the test polls; waitUntil fails after
        // about ten seconds if the count never drops to 1.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(first.exists());
        assertEquals("Video Deleted Successfully", ShadowToast.getTextOfLatestToast());
        // Lets the adapter rebind row 0 after the removal, before its title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", title(list, 0));
    }

    @Test
    public void emptyListWhenNoVideo() {
        OfficeListedMovie movie = Robolectric.buildActivity(OfficeListedMovie.class).setup().get();
        // Passes only because no video is left over from an earlier test.
        assertEquals(0, ((RecyclerView) movie.findViewById(R.id.movie_list)).getAdapter().getItemCount());
    }

    @Test
    public void tapOpensMyPlayerWithItsPath() throws Exception {
        ActivityController<OfficeListedMovie> controller = Robolectric.buildActivity(OfficeListedMovie.class).setup();
        OfficeListedMovie movie = controller.get();
        RecyclerView list = movie.findViewById(R.id.movie_list);
        assertEquals(0, list.getAdapter().getItemCount());
        // A video saved while another screen was in front shows when the list comes back.
        controller.pause().stop();
        File video = saveVideo("tap.mp4");
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivVideoThumb).performClick();
        // getNextStartedActivity also removes the intent it returns, so each later call sees a
        // newer start.
        Intent started = shadowOf(movie).getNextStartedActivity();
        assertEquals(MyPlayer.class.getName(), started.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), started.getStringExtra("video_path"));
    }

    @Test
    public void playerDeleteRemovesVideoAndReturnsToList() throws Exception {
        File video = saveVideo("player.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyPlayer.class).putExtra("video_path", video.getAbsolutePath());
        MyPlayer player = Robolectric.buildActivity(MyPlayer.class, intent).setup().get();
        player.findViewById(R.id.myplayer_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The player is expected to finish itself once the file is gone, after work off the main
        // thread.
        waitUntil(player::isFinishing);
        assertFalse(video.exists());
        assertEquals(OfficeListedMovie.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    /** The share that the activity started: SEND video/* with a content uri that reads back the video. */
    private static Intent shared(Activity activity, File video) throws Exception {
        // The started intent wraps the SEND intent under EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(VideoPlayer.AUTHORITY, stream.getAuthority());
        // Reading the content uri back and comparing bytes checks that the uri resolves to this
        // very file.
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }
        return send;
    }

    @Test
    public void eachShareButtonOfBothPlayersSendsTheVideo() throws Exception {
        File video = saveVideo("share.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class).putExtra("video_path", video.getAbsolutePath());
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
        AppUtils.lastClickTime = 0; // no tap of an earlier test counts as the first of a double tap
        player.findViewById(R.id.gallery_sharebtn).performClick();
        // The plain share button leaves the package unset, so any app may take it; each app button
        // below targets one package.
        assertNull(shared(player, video).getPackage());
        // buttons and packages are paired by index: the button at i must send to the package at i.
        int[] buttons = {R.id.imgbtn_youtube, R.id.imgbtn_whatsapp, R.id.imgbtn_facebook, R.id.imgbtn_instagram};
        String[] packages = {"com.google.android.youtube", "com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        for (int i = 0; i < buttons.length; i++) {
            player.findViewById(buttons[i]).performClick();
            assertEquals(packages[i], shared(player, video).getPackage());
        }

        intent = new Intent(RuntimeEnvironment.getApplication(), MyPlayer.class).putExtra("video_path", video.getAbsolutePath());
        MyPlayer myPlayer = Robolectric.buildActivity(MyPlayer.class, intent).setup().get();
        myPlayer.findViewById(R.id.myplayer_share).performClick();
        // Only the assertions inside shared matter here; the returned intent is not used.
        shared(myPlayer, video);
    }

    @Test
    public void closingVideoPlayerKeepsFile() throws Exception {
        File video = saveVideo("kept.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class).putExtra("video_path", video.getAbsolutePath());
        ActivityController<VideoPlayer> controller = Robolectric.buildActivity(VideoPlayer.class, intent).setup();
        VideoPlayer player = controller.get();
        player.findViewById(R.id.gallery_closeBtn).performClick();
        // The close button's dialog is shown through a posted message, so the looper is idled
        // before the dialog is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowDialog.getLatestDialog()).clickOn(R.id.tvCancel);
        assertTrue(player.isFinishing());
        controller.pause().stop().destroy();
        // Gives any background work started by the close or the destroy about 300 ms to run before
        // the file is checked.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(video.exists());
    }
}
