/*
 * Exercises the audio picker's device and online pages, the theme-frame page and the
 * animation-pack page against a local HTTP server. serve starts the server and writes its base URL
 * into the download-base preference, so downloads go to localhost; stopServer shuts it down after
 * each test. A file missing from the map answers 404, which drives the failure cases. Each test
 * checks what the screen leaves on disk, which toast or dialog it shows, and whether it finishes
 * with a result.
 */
package com.valrerex.establishaudiofile;

import static host.MainLooper.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.valrerex.data.animation.OfficeAnimationActivity;
import com.valrerex.data.theme.OfficeThemeActivity;
import com.valrerex.photoslideshowwithmusic.OfficeManager;
import com.valrerex.photoslideshowwithmusic.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.slideshow.StoragePaths;
import host.media.ShadowMediaScanner;

@RunWith(RobolectricTestRunner.class)
public class MusicAndPacksTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    /** Serves the given files (chunked, so without a content length) from localhost, and points the downloads at it. */
    private void serve(Map<String, byte[]> files) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below through getAddress.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // substring(1) drops the leading slash: "/track01.mp3" becomes "track01.mp3".
            byte[] body = files.get(exchange.getRequestURI().getPath().substring(1));
            // For this server a length of 0 means a chunked body and -1 means no body, so a 404
            // sends nothing.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : 0);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        // commit writes synchronously, so the base URL is in place before any screen is built.
        OfficeManager.editor.putString(OfficeManager.KEY_DOWNLOAD_BASE, "http://localhost:" + server.getAddress().getPort() + "/").commit();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static View row(ListView list, int position) {
        // Builds a fresh row view with nothing to recycle, so its click handlers are the ones
        // getView sets for that position.
        return list.getAdapter().getView(position, null, list);
    }

    private EstablishAudioActivity openPicker() {
        // setup runs the whole create-to-resume sequence before the picker is returned.
        return Robolectric.buildActivity(EstablishAudioActivity.class).setup().get();
    }

    @Test
    public void devicePageListsTracksAndTapReturnsOne() throws Exception {
        File song = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "song.mp3");
        song.getParentFile().mkdirs();
        // Three bytes are enough; scanning puts the file into the media store that the device page
        // reads.
        Files.write(song.toPath(), new byte[]{1, 2, 3});
        ShadowMediaScanner.scan(app, song.getPath(), "audio/mpeg");

        EstablishAudioActivity picker = openPicker();
        ListView list = picker.findViewById(R.id.local_audio_list);
        // The list is filled off the UI thread, so the test waits for an adapter before counting
        // rows.
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        // Tapping the row cell must finish the picker with RESULT_OK, the track's absolute path
        // and its file name.
        row(list, 0).findViewById(R.id.rlGridCell).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(song.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("audiopath"));
        assertEquals("song.mp3", shadowOf(picker).getResultIntent().getStringExtra("audioname"));
    }

    @Test
    public void noDeviceMusicShowsToast() throws Exception {
        EstablishAudioActivity picker = openPicker();
        // With nothing scanned, the page reports "No Audio Found" and stays open.
        waitUntil(() -> "No Audio Found".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(picker.isFinishing());
    }

    @Test
    public void onlineTrackDownloadsAndReturnsItsPath() throws Exception {
        byte[] music = new byte[5000];
        Map<String, byte[]> files = new HashMap<>();
        files.put("track01.mp3", music);
        serve(files);
        // The music folder must exist before the download writes into it.
        new File(StoragePaths.getMusicDir(app)).mkdirs();
        EstablishAudioActivity picker = openPicker();
        ListView online = picker.findViewById(R.id.online_audio_list);
        // Counted right after setup with no waiting, so the online list is filled while the picker
        // starts.
        assertEquals(23, online.getAdapter().getCount());

        // A track the server lacks (404) leaves no file and is reported; the picker stays open.
        row(online, 1).findViewById(R.id.ivBtnDownload).performClick();
        waitUntil(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(picker.isFinishing());
        assertFalse(new File(StoragePaths.getMusicDir(app), "track02.mp3").exists());

        // Row 0 names "track01.mp3", which the server has. The picker waits for the download, then
        // returns the saved path and the name "Melody 1".
        row(online, 0).findViewById(R.id.ivBtnDownload).performClick();
        waitUntil(picker::isFinishing);
        File saved = new File(StoragePaths.getMusicDir(app), "track01.mp3");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(saved.getPath(), shadowOf(picker).getResultIntent().getStringExtra("audiopath"));
        assertEquals("Melody 1", shadowOf(picker).getResultIntent().getStringExtra("audioname"));
        // The saved bytes must equal the served ones, showing the chunked body was copied whole.
        assertArrayEquals(music, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void offlineShowsNoInternetDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, tapping an online row shows this dialog instead of downloading,
        // and the picker stays open.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        EstablishAudioActivity picker = openPicker();
        ListView online = picker.findViewById(R.id.online_audio_list);
        row(online, 0).findViewById(R.id.rlGridCell).performClick();
        assertEquals("No Internet Connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(picker.isFinishing());
    }

    /**
     * Builds an in-memory zip in which each named entry holds two bytes.
     */
    private static byte[] zipOf(String... names) throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                out.write(new byte[]{7, 7});
            }
        }
        return zip.toByteArray();
    }

    @Test
    public void themeFrameDownloadsUnzipsAndReturns() throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        files.put("theme3.zip", zipOf("theme3.png"));
        serve(files);
        File themes = new File(StoragePaths.getThemesDir(app));
        themes.mkdirs();
        OfficeThemeActivity frames = Robolectric.buildActivity(OfficeThemeActivity.class).setup().get();
        GridView grid = frames.findViewById(R.id.theme_grid);
        // Position 1 is the frame served as "theme3.zip". The first click downloads and unzips it
        // into the themes folder without finishing the screen.
        grid.performItemClick(null, 1, 1);
        waitUntil(() -> new File(themes, "theme3.png").isFile());
        assertFalse(frames.isFinishing());

        // Once the frame is on disk, the same click returns it with RESULT_OK.
        grid.performItemClick(null, 1, 1);
        assertTrue(frames.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(frames).getResultCode());
    }

    private static void tap(RecyclerView grid, int position) {
        // findViewByPosition needs the grid to be laid out already, which the caller's looper idle
        // provides.
        View child = grid.getLayoutManager().findViewByPosition(position);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the row's centre, 50 ms apart, form the tap the RecyclerView's touch
        // handling turns into a click.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void animationPackDownloadsUnzipsAndReturnsItsFolder() throws Exception {
        Map<String, byte[]> files = new HashMap<>();
        files.put("livedesign2.zip", zipOf("d1.png", "d2.png"));
        serve(files);
        // The pack unzips into a folder named after it under the animation path, whose parent must
        // exist first.
        File folder = new File(StoragePaths.getAnimationPath(app) + "livedesign2");
        folder.getParentFile().mkdirs();

        OfficeAnimationActivity packs = Robolectric.buildActivity(OfficeAnimationActivity.class).setup().get();
        RecyclerView grid = packs.findViewById(R.id.animation_grid);
        // Idling lets the RecyclerView lay out its rows, so tap can find them.
        shadowOf(Looper.getMainLooper()).idle();
        // A pack the server lacks (404) leaves no zip and is reported.
        tap(grid, 2);
        waitUntil(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new File(StoragePaths.getAnimationPath(app) + "livedesign3.zip").exists());
        assertFalse(packs.isFinishing());

        // One second of main-looper time passes before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(grid, 1);
        // Success means the last entry has been extracted and the downloaded zip removed.
        waitUntil(() -> new File(folder, "d2.png").isFile() && !new File(folder.getPath() + ".zip").exists());
        assertFalse(packs.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With the folder already present, this third tap finishes at once, returning foldername
        // "livedesign2" and pos 2.
        tap(grid, 1);
        assertTrue(packs.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(packs).getResultCode());
        assertEquals("livedesign2", shadowOf(packs).getResultIntent().getStringExtra("foldername"));
        assertEquals(2, shadowOf(packs).getResultIntent().getIntExtra("pos", -1));
    }
}
