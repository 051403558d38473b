/*
 * Drives the video editor screen under Robolectric and checks its lists, preview playback, theme
 * and live-design overlays, music panel and the saved video. Each test calls frames to write three
 * JPEGs into the temp folder, then open to launch the editor with their paths and block until all
 * three adapters exist; click, settle and save then act on that instance. Several checks read
 * static fields of VideoGenerateActivity and AppUtils.lastClickTime, which every instance shares,
 * so tests reset what they rely on before acting. The saved video is read back as UTF-8 text and
 * searched for the lines the renderer writes per clip, image, frame and design.
 */
package com.valrerex.makevideo;

import static host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerex.establishaudiofile.EstablishAudioActivity;
import com.valrerex.photoslideshowwithmusic.HomeActivity;
import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.photoslideshowwithmusic.mymovie.VideoPlayer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.slideshow.StoragePaths;
import utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class VideoGenerateActivityTest {

    /** Three frames in the temp folder, as the reshuffle screen leaves them. */
    private static ArrayList<String> frames() throws Exception {
        // The temp folder may not exist yet, and ImageIO.write fails without its parent directory,
        // hence mkdirs first.
        File temp = new File(StoragePaths.getTempDir(RuntimeEnvironment.getApplication()));
        temp.mkdirs();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The index is appended after "0000", giving frame_00000.jpg to frame_00002.jpg; the
            // naming only stays uniform while i is a single digit, which the loop of three keeps.
            File file = new File(temp, "frame_0000" + i + ".jpg");
            // A blank black 32x32 image is enough, since only a decodable JPEG file at that path
            // is needed.
            ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "jpg", file);
            paths.add(file.getPath());
        }
        return paths;
    }

    private static VideoGenerateActivity open(ArrayList<String> frames) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoGenerateActivity.class);
        // The frame paths travel to the editor under this extra key, so it must match the key the
        // activity reads.
        intent.putStringArrayListExtra("image path list", frames);
        VideoGenerateActivity editor = Robolectric.buildActivity(VideoGenerateActivity.class, intent).setup().get();
        // Null, not false, marks not-ready, matching how waitFor's result is tested with
        // assertNotNull elsewhere; a non-null value ends the wait.
        waitFor(() -> editor.themeAdapter != null && editor.audioAdapter != null && editor.thumbnailAdapter != null ? true : null);
        return editor;
    }

    /** Lets the tasks the app handed to its pool post their results. */
    private static void settle() throws InterruptedException {
        // Fifty rounds of 10 ms give background tasks about half a second of real time, and idling
        // the main looper after each sleep runs whatever they posted back.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void click(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds bound rows, so the list is scrolled and the
        // looper idled to lay the row out before it is looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given string; returns
     * null when no view in the tree matches, which callers use to reach a snackbar's message and
     * action.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void opensWithTheFramesAndTheLists() throws Exception {
        VideoGenerateActivity editor = open(frames());
        // Three frames give three strip items; the adapters' counts are the fixed sizes of the
        // theme, design and transition lists.
        assertEquals(3, editor.thumbnailListView.items.size());
        assertEquals(55, editor.thumbnailAdapter.getItemCount());
        assertEquals(43, editor.audioAdapter.getItemCount());
        assertEquals(75, editor.themeAdapter.getItemCount());
        // With three clips the total is 3 × clipDuration, whatever clipDuration is set to.
        assertEquals(3L * VideoGenerateActivity.clipDuration, editor.totalDuration);

        // The preview starts by itself and scrolls the timeline; play pauses it.
        waitFor(() -> VideoGenerateActivity.scrollPosition > 0 ? true : null);
        assertTrue(editor.isPlaying);
        editor.playButton.performClick();
        assertFalse(editor.isPlaying);
        assertEquals(View.VISIBLE, editor.playIcon.getVisibility());

        // A theme frame that is here shows over the preview; one not downloaded yet opens the
        // theme screen.
        AppUtils.lastClickTime = 0; // no tap of an earlier test counts as a double tap
        // Writing theme3.png makes the item at position 2 count as downloaded, while position 1
        // has no file and so must start the theme screen instead.
        File frame = new File(StoragePaths.getThemesPath(editor) + "theme3.png");
        frame.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", frame);
        click(editor.thumbnailRecyclerView, 2);
        assertNotNull(waitFor(() -> editor.previewImageView.getDrawable()));
        assertEquals(View.VISIBLE, editor.previewImageView.getVisibility());
        // Moving the looper clock on by a second keeps the next tap from being taken as a quick
        // repeat of the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(editor.thumbnailRecyclerView, 1);
        ShadowActivity.IntentForResult theme = shadowOf(editor).getNextStartedActivityForResult();
        // The theme screen is started for a result with this request code.
        assertEquals(412, theme.requestCode);
    }

    @Test
    public void theStripShowsEachPhotoAndScrollsWithThePreviewToItsEnd() throws Exception {
        VideoGenerateActivity.speedProgress = 0; // 2 s a clip, whatever an earlier test chose
        VideoGenerateActivity editor = open(frames());
        HorizontalThumbnailListView strip = editor.thumbnailListView;
        // The strip's first child holds one view per photo, so three frames give three children.
        assertEquals(3, ((ViewGroup) strip.getChildAt(0)).getChildCount());
        // The preview moves the strip up to its last thumbnail, then stops and goes back to the start.
        assertNotNull(waitFor(() -> strip.getScrollX() == strip.getScrollRange() ? true : null));
        // Returns true only once playback has stopped, since isPlaying being true maps to null and
        // keeps the wait going.
        assertNotNull(waitFor(() -> editor.isPlaying ? null : true));
        assertEquals(2, strip.getScrollX());
    }

    /** Saves the editor's video and gives what the renderer wrote. */
    private static String save(VideoGenerateActivity editor) throws Exception {
        // Saving starts the player screen; its video_path extra names the file the renderer wrote,
        // which is read whole as text.
        editor.findViewById(R.id.editor_save).performClick();
        Intent player = waitFor(() -> shadowOf(editor).getNextStartedActivity());
        return new String(Files.readAllBytes(new File(player.getStringExtra("video_path")).toPath()), "UTF-8");
    }

    @Test
    public void theChosenFrameAndLiveDesignAreInTheSavedVideo() throws Exception {
        VideoGenerateActivity editor = open(frames());
        File frame = new File(StoragePaths.getThemesPath(editor) + "theme3.png");
        frame.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", frame);
        // The pack at audio position 1 is livedesign1, with two frames d1 and d2.
        File pack = new File(StoragePaths.getAnimationPath(editor) + "livedesign1");
        pack.mkdirs();
        for (String name : new String[]{"d1.jpg", "d2.jpg"}) {
            ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", new File(pack, name));
        }
        AppUtils.lastClickTime = 0; // no tap of an earlier test counts as a double tap
        click(editor.thumbnailRecyclerView, 2);
        click(editor.audioRecyclerView, 1);
        // The pack's frames are listed off the main thread, so the wait ends once backgroundPaths
        // holds both of them.
        waitFor(() -> VideoGenerateActivity.backgroundPaths.size() == 2 ? true : null);
        String withFrame = save(editor);
        // The chosen theme frame appears with its full path followed by a checksum field.
        assertTrue(withFrame, withFrame.contains("frame=" + frame.getPath() + " sha256="));
        // The design line names the pack's last frame, d2.jpg, after its index 1.
        assertTrue(withFrame, withFrame.contains("design 1 " + new File(pack, "d2.jpg").getPath() + " sha256="));

        // A fresh editor with no theme or design picked must write neither kind of line.
        String without = save(open(frames()));
        assertFalse(without, without.contains("frame="));
        assertFalse(without, without.contains("design "));
    }

    @Test
    public void aLiveDesignPlaysItsFramesOverThePreview() throws Exception {
        VideoGenerateActivity editor = open(frames());
        File pack = new File(StoragePaths.getAnimationPath(editor) + "livedesign1");
        pack.mkdirs();
        for (String name : new String[]{"d1.jpg", "d2.jpg", "preview.jpg"}) {
            ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", new File(pack, name));
        }
        click(editor.audioRecyclerView, 1);
        assertNotNull(waitFor(() -> editor.backgroundImageView.getDrawable()));
        // Only d1 and d2 are counted as frames: the pack holds three files but preview.jpg is left
        // out, giving 2.
        assertEquals(2, VideoGenerateActivity.backgroundPaths.size());
        assertEquals(View.VISIBLE, editor.backgroundImageView.getVisibility());
        assertTrue(editor.animatorStarted);

        // Position 0 is the no-design entry, which hides the overlay and stops the animator.
        click(editor.audioRecyclerView, 0);
        assertEquals(View.GONE, editor.backgroundImageView.getVisibility());
        assertFalse(editor.animatorStarted);

        // A pack folder without frames shows nothing.
        File empty = new File(StoragePaths.getAnimationPath(editor) + "livedesign2");
        empty.mkdirs();
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "jpg", new File(empty, "preview.jpg"));
        click(editor.audioRecyclerView, 2);
        // Nothing observable changes when the list comes back empty, so a fixed settle replaces a
        // wait on a condition.
        settle();
        assertEquals(0, VideoGenerateActivity.backgroundPaths.size());
        assertEquals(View.GONE, editor.backgroundImageView.getVisibility());
    }

    @Test
    public void themeAndDurationAreInTheSavedVideo() throws Exception {
        ArrayList<String> frames = frames();
        VideoGenerateActivity editor = open(frames);
        click(editor.themeRecyclerView, 1);
        SeekBar duration = editor.findViewById(R.id.editor_duration_bar);
        // Progress 3 gives 5 s per clip, so three clips total 15000 ms, as checked below.
        duration.setProgress(3);
        // Two releases in a row still give one total.
        shadowOf(duration).getOnSeekBarChangeListener().onStopTrackingTouch(duration);
        // The listener runs twice on purpose; the total must still be 3 × 5000, not doubled.
        shadowOf(duration).getOnSeekBarChangeListener().onStopTrackingTouch(duration);
        settle();
        assertEquals(15000L, editor.totalDuration);

        editor.findViewById(R.id.editor_save).performClick();
        Intent player = waitFor(() -> shadowOf(editor).getNextStartedActivity());
        assertEquals(VideoPlayer.class.getName(), player.getComponent().getClassName());
        String video = new String(Files.readAllBytes(new File(player.getStringExtra("video_path")).toPath()), "UTF-8");
        // Each clip runs back to back for 5000 ms, and the theme picked at position 1 sets a
        // different wipe transition per clip.
        assertTrue(video, video.contains("clip 0 start=0 end=5000 duration=5000 transition=WipeRightTransition"));
        assertTrue(video, video.contains("clip 1 start=5000 end=10000 duration=5000 transition=WipeLeftTransition"));
        assertTrue(video, video.contains("clip 2 start=10000 end=15000 duration=5000 transition=WipeUpTransition"));
        assertTrue(video, video.contains("image 2 " + frames.get(2)));
        // Saving removes the temp frames the editor was given.
        assertFalse(new File(frames.get(0)).exists());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveWithAMissingFrameEndsAtHome() throws Exception {
        ArrayList<String> frames = frames();
        VideoGenerateActivity editor = open(frames);
        // Deleting a frame after opening makes the save fail, which sends the user home and closes
        // the editor.
        new File(frames.get(1)).delete();
        editor.findViewById(R.id.editor_save).performClick();
        Intent home = waitFor(() -> shadowOf(editor).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void returnedMusicShowsThePanelAndAMissingFileTheSnackbar() throws Exception {
        VideoGenerateActivity editor = open(frames());
        File song = new File(StoragePaths.getMusicDir(editor), "song.mp3");
        song.getParentFile().mkdirs();
        // Three arbitrary bytes only make the file exist; ShadowMediaPlayer supplies its 30000 ms
        // duration for that path, so the player can prepare it and the seek bar max becomes 30000.
        Files.write(song.toPath(), new byte[]{1, 2, 3});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(30000, 0));

        editor.noMusicLayout.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(EstablishAudioActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(786, picker.requestCode);
        // Hands the picker's result straight to the editor, as if the picker had returned this
        // song.
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("audiopath", song.getPath()).putExtra("audioname", "song"));
        assertEquals(View.VISIBLE, editor.musicLayout.getVisibility());
        assertEquals("song", editor.musicNameText.getText().toString());
        assertTrue(editor.startTimeText.getText().toString().endsWith("00:00"));
        assertNotNull(editor.mediaPlayer);
        assertEquals(30000, editor.musicSeekBar.getMax());
        // The start bar shows, keeps and seeks the start.
        editor.musicSeekBar.setProgress(5000);
        shadowOf(editor.musicSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(editor.musicSeekBar);
        // 5000 ms shows as 00:05 after the "Start :" prefix.
        assertEquals("Start :00:05", editor.startTimeText.getText().toString());
        assertEquals(5000, editor.musicStartPosition);
        // The seek to the start position is posted to the main looper, so it only reaches the
        // player after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5000, editor.mediaPlayer.getCurrentPosition());

        editor.findViewById(R.id.editor_remove_music).performClick();
        assertEquals(View.GONE, editor.musicLayout.getVisibility());
        assertNull(VideoGenerateActivity.selectedMusicPath);

        // With the file gone, the same result must fall back to the no-music panel and a snackbar
        // asking for another file.
        song.delete();
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("audiopath", song.getPath()).putExtra("audioname", "song"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, editor.noMusicLayout.getVisibility());
        assertNotNull(find(editor.getWindow().getDecorView(), "Select different audio file ... !"));
        // Its action opens the picker again.
        find(editor.getWindow().getDecorView(), "Select").performClick();
        assertEquals(786, shadowOf(editor).getNextStartedActivityForResult().requestCode);
    }
}
