package com.valrerex.photoslideshowwithmusic.mymovie;

import static host.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerex.photoslideshowwithmusic.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.slideshow.StoragePaths;
import host.media.ShadowMediaScanner;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MoviesTest {

    /** A small saved video under the app's folder, recorded in the media store. */
    private static File saveVideo(String name) throws Exception {
        File file = new File(StoragePaths.dcimVideoDir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        ShadowMediaScanner.scan(RuntimeEnvironment.getApplication(), file.getPath(), "video/mp4");
        return file;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvVideoTitle)).getText().toString();
    }

    @Test
    public void listShowsSavedVideosAndDeleteRemovesOne() throws Exception {
        File first = saveVideo("first.mp4");
        saveVideo("second.mp4");
        OfficeListedMovie movie = Robolectric.buildActivity(OfficeListedMovie.class).setup().get();
        RecyclerView list = movie.findViewById(R.id.movie_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("second", title(list, 0));
        assertEquals("first", title(list, 1));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivBtnDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(first.exists());
        assertEquals("Video Deleted Successfully", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", title(list, 0));
    }

    @Test
    public void emptyListWhenNoVideo() {
        OfficeListedMovie movie = Robolectric.buildActivity(OfficeListedMovie.class).setup().get();
        assertEquals(0, ((RecyclerView) movie.findViewById(R.id.movie_list)).getAdapter().getItemCount());
    }

    @Test
    public void tapOpensMyPlayerWithItsPath() throws Exception {
        File video = saveVideo("tap.mp4");
        OfficeListedMovie movie = Robolectric.buildActivity(OfficeListedMovie.class).setup().get();
        RecyclerView list = movie.findViewById(R.id.movie_list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivVideoThumb).performClick();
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
        waitUntil(player::isFinishing);
        assertFalse(video.exists());
        assertEquals(OfficeListedMovie.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoPlayerShareSendsContentUri() throws Exception {
        File video = saveVideo("share.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class).putExtra("video_path", video.getAbsolutePath());
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
        AppUtils.lastClickTime = 0; // no tap of an earlier test counts as the first of a double tap
        // Robolectric puts the public DCIM folder outside its external storage root; on a device it is inside.
        ShadowEnvironment.setExternalStorageDirectory(new File(StoragePaths.dcimVideoDir).getParentFile().getParentFile().toPath());
        player.findViewById(R.id.gallery_sharebtn).performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(VideoPlayer.AUTHORITY, stream.getAuthority());
    }

    @Test
    public void closingVideoPlayerKeepsFile() throws Exception {
        File video = saveVideo("kept.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class).putExtra("video_path", video.getAbsolutePath());
        ActivityController<VideoPlayer> controller = Robolectric.buildActivity(VideoPlayer.class, intent).setup();
        VideoPlayer player = controller.get();
        player.findViewById(R.id.gallery_closeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowDialog.getLatestDialog()).clickOn(R.id.tvCancel);
        assertTrue(player.isFinishing());
        controller.pause().stop().destroy();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(video.exists());
    }
}
