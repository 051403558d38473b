/*
 * Robolectric tests of the photo picker (PuzzleSelectorActivity) handing photos to
 * ReshuffleActivity, and of ReshuffleActivity reordering and deleting photos, then passing
 * rendered frames to VideoGenerateActivity. The photos are small real JPEGs written with ImageIO
 * into the app's external files folder and recorded through ShadowMediaScanner. Much of the app's
 * state lives in static fields (MediaLoader.instance, AlbumConfig, PathStore,
 * VideoGenerateActivity.isStarted), so each test sets the ones it relies on before building its
 * activity. Results of background work are awaited with MainLooper.waitFor.
 */
package com.valrerex.reshufflepic;

import static host.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerex.makevideo.VideoGenerateActivity;
import com.valrerex.photoslideshowwithmusic.OfficeManager;
import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.photoslideshowwithmusic.easyphotos.ui.PuzzleSelectorActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import album.AlbumBuilder;
import app.media.MediaLoader;
import app.ui.ImageEngine;
import config.AlbumConfig;
import dragdrop.ItemMoveCallback;
import host.media.ShadowMediaScanner;
import model.PathEntry;
import store.PathStore;

@RunWith(RobolectricTestRunner.class)
public class PickerAndReshuffleTest {

    /** A JPEG photo on the device, recorded in the media store. */
    private static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        // The image is a blank 64 by 48 RGB picture, encoded as JPEG by the host JVM's ImageIO.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ShadowMediaScanner.scan(RuntimeEnvironment.getApplication(), file.getPath(), "image/jpeg");
        return file.getPath();
    }

    private static View row(RecyclerView grid, int position) {
        // Idles first, so rows rebound after a click, move or delete exist before the holder is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickerHandsTheSelectedPhotosToReshuffleWithinTheLimit() throws Exception {
        photo("a.jpg");
        photo("b.jpg");
        photo("c.jpg");
        // Cleared so the picker does not reuse a MediaLoader built by an earlier test in this JVM.
        MediaLoader.instance = null;
        ActivityController<PuzzleSelectorActivity> controller = Robolectric.buildActivity(PuzzleSelectorActivity.class);
        // This runs on the activity before it is created; maxCount and countLimited are then set
        // before setup, so onCreate sees a limit of two.
        AlbumBuilder.create(controller.get(), ImageEngine.getInstance());
        AlbumConfig.maxCount = 2;
        AlbumConfig.countLimited = true;
        PuzzleSelectorActivity picker = controller.setup().get();
        RecyclerView grid = picker.findViewById(R.id.rv_picker_photos);
        assertEquals(3, grid.getAdapter().getItemCount());

        // Tapping done with nothing selected must start no screen; the 200 ms sleep and idle give
        // any background answer time to arrive.
        picker.findViewById(R.id.btn_picker_done).performClick();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(picker).getNextStartedActivity());

        // Selects position 2, then 0; the third tap, on 1, goes past the limit of two, so the
        // count stays "2/2".
        row(grid, 2).performClick();
        row(grid, 0).performClick();
        row(grid, 1).performClick();
        assertEquals("2/2", ((TextView) picker.findViewById(R.id.tv_picker_count)).getText().toString());
        picker.findViewById(R.id.btn_picker_done).performClick();
        Intent next = waitFor(() -> shadowOf(picker).getNextStartedActivity());
        assertEquals(ReshuffleActivity.class.getName(), next.getComponent().getClassName());
        // selectedPaths keeps the order of the taps (2 then 0), not the order of the grid.
        assertEquals(Arrays.asList(picker.photos.get(2).path, picker.photos.get(0).path), PathStore.selectedPaths);
    }

    @Test
    public void nextRendersTheFramesInTheShownOrderAfterADragAndADelete() throws Exception {
        // The static lists keep entries across tests, so they are emptied before the three photos
        // are added.
        PathStore.pathEntries.clear();
        PathStore.selectedPaths.clear();
        String[] photos = new String[3];
        for (int i = 0; i < 3; i++) {
            PathEntry entry = new PathEntry();
            entry.path = photos[i] = photo("p" + i + ".jpg");
            entry.groupId = -1;
            PathStore.pathEntries.add(entry);
            PathStore.selectedPaths.add(entry.path);
        }
        ReshuffleActivity reshuffle = Robolectric.buildActivity(ReshuffleActivity.class).setup().get();
        // Closing the overlay must hide it and store 0 under "showcase"; the read defaults to 1,
        // so 0 shows that a value was written.
        reshuffle.findViewById(R.id.ivBtnOk).performClick();
        assertEquals(View.GONE, reshuffle.findViewById(R.id.showcase_overlay).getVisibility());
        assertEquals(0, OfficeManager.preferences.getInt("showcase", 1));

        RecyclerView grid = reshuffle.findViewById(R.id.recycler_view);
        // drag p0 from the first place to the last: p1, p2, p0
        new ItemMoveCallback(reshuffle.mAdapter).onMove(grid, grid.findViewHolderForAdapterPosition(0), grid.findViewHolderForAdapterPosition(2));
        // Lets the grid rebind the moved rows before the one now at position 1 is read.
        shadowOf(Looper.getMainLooper()).idle();
        // delete p2, now second
        row(grid, 1).findViewById(R.id.img_btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView count = reshuffle.countText;
        // waitFor gives null if the label never reads "(2)", so the assertion fails instead of
        // hanging.
        assertEquals("(2)", waitFor(() -> count.getText().toString().equals("(2)") ? "(2)" : null));

        // Reset because the field is static, so a value left by an earlier test would otherwise
        // carry into this Next.
        VideoGenerateActivity.isStarted = false;
        reshuffle.findViewById(R.id.ivBtnNext).performClick();
        Intent editor = waitFor(() -> shadowOf(reshuffle).getNextStartedActivity());
        assertEquals(VideoGenerateActivity.class.getName(), editor.getComponent().getClassName());
        ArrayList<String> frames = editor.getStringArrayListExtra("image path list");
        assertEquals(2, frames.size());
        for (int i = 0; i < 2; i++) {
            // %05d with i + 1 gives frame_00001.jpg for the first frame and frame_00002.jpg for
            // the second.
            assertTrue(frames.get(i).endsWith(String.format("videostory/temp/frame_%05d.jpg", i + 1)));
            assertTrue(new File(frames.get(i)).length() > 0);
        }
        // each frame is made from the photo that ReshuffleTask logs under "path"
        List<String> madeFrom = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("path")) {
            madeFrom.add(item.msg);
        }
        // Traced: p0, p1, p2; dragging p0 to the end gives p1, p2, p0; deleting position 1 removes
        // p2, leaving p1, p0, the order of the frames.
        assertEquals(Arrays.asList("=" + photos[1], "=" + photos[0]), madeFrom);
    }
}
