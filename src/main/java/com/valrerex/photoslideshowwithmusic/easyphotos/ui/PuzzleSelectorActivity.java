/*
 * Builds the photo list once in onCreate, from MediaLoader's finished scan when there is one and
 * from a MediaStore query otherwise, and shows it in a three-column grid. The selection is an
 * ordered list of Photo objects, so each badge shows its place in that order, counted from 1.
 * toggle changes the selection and then redraws the whole grid and the count. Done does nothing
 * while nothing is selected. The ad placeholder is filled by BackgroundTask kind 20, posted so it
 * runs once the view is attached.
 */
package com.valrerex.photoslideshowwithmusic.easyphotos.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.photoslideshowwithmusic.taskscheduler.TaskRunner;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.media.MediaLoader;
import app.slideshow.VideoTask;
import app.task.BackgroundTask;
import config.AlbumConfig;
import media.Photo;

/**
 * The photo picker: the device's photos in a grid; a tap selects or unselects one (up to
 * AlbumConfig.maxCount when AlbumConfig.countLimited), and Done hands the selection to VideoTask
 * kind 1, which fills PathStore and opens the reshuffle screen. The picker stays open beneath it.
 */
public class PuzzleSelectorActivity extends BaseActivity {
    /** Read by the screens that open the picker, before they start it. */
    public static int selectorFlag;

    public final ArrayList<Photo> photos = new ArrayList<>();
    /**
     * Kept in tap order, and searched with remove and indexOf, so whether a photo counts as
     * selected depends on Photo.equals.
     */
    public final ArrayList<Photo> selectedPhotos = new ArrayList<>();
    public c4.h_2 bannerAd;
    public FrameLayout adPlaceholder;
    public TextView countText;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.puzzle_selector_activity);
        // Runs before the adapter is set, so the grid has its full list at the first layout; the
        // list does not change afterwards.
        loadPhotos();
        countText = findViewById(R.id.tv_picker_count);
        recyclerView = findViewById(R.id.rv_picker_photos);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new PhotoAdapter());
        findViewById(R.id.picker_back).setOnClickListener(view -> finish());
        findViewById(R.id.btn_picker_done).setOnClickListener(view -> {
            if (!selectedPhotos.isEmpty()) {
                // Each tap queues a new VideoTask, so a double tap queues two, which TaskRunner
                // runs one after another.
                TaskRunner.execute(new VideoTask(this, 1));
            }
        });
        updateCount();
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        adPlaceholder.post(new BackgroundTask(20, this));
    }

    /** The device's photos, newest first: those of the start-up scan, or else queried here. */
    private void loadPhotos() {
        MediaLoader loader = MediaLoader.instance;
        // A scan that is still loading is not used, so the picker never shows a partial list; it
        // queries MediaStore itself instead.
        if (loader != null && !loader.loading) {
            for (String path : loader.photoPaths) {
                photos.add(new Photo(path));
            }
            return;
        }
        // Only the file path column is read, newest added first; if the query returns null the
        // list stays empty and the grid shows nothing.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data"}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            photos.add(new Photo(cursor.getString(0)));
        }
        cursor.close();
    }

    public void toggle(Photo photo) {
        // remove returns true when the photo was already selected, so a single call both unselects
        // it and tells which case applies. Example: with maxCount 3 and three photos selected,
        // tapping a fourth only shows the toast, while tapping a selected one still unselects it.
        if (!selectedPhotos.remove(photo)) {
            if (AlbumConfig.countLimited && selectedPhotos.size() >= AlbumConfig.maxCount) {
                Toast.makeText(this, getString(R.string.picker_limit, AlbumConfig.maxCount), Toast.LENGTH_SHORT).show();
                return;
            }
            selectedPhotos.add(photo);
        }
        // The whole grid is rebound because unselecting one photo lowers the badge number of every
        // photo selected after it.
        recyclerView.getAdapter().notifyDataSetChanged();
        updateCount();
    }

    private void updateCount() {
        // The "selected of maximum" string when a limit is on; otherwise just the number selected.
        countText.setText(AlbumConfig.countLimited
                ? getString(R.string.picker_count_limited, selectedPhotos.size(), AlbumConfig.maxCount)
                : String.valueOf(selectedPhotos.size()));
    }

    final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {
        final class Holder extends RecyclerView.ViewHolder {
            final ImageView photoView;
            final TextView checkText;

            Holder(View view) {
                super(view);
                photoView = view.findViewById(R.id.iv_picker_photo);
                checkText = view.findViewById(R.id.tv_picker_check);
                // The position is read at tap time, so the click follows whatever item the
                // recycled holder shows at that moment.
                view.setOnClickListener(v -> toggle(photos.get(getBindingAdapterPosition())));
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.puzzle_selector_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            Photo photo = photos.get(position);
            AlbumConfig.imageEngine.loadPhoto(photo.path, holder.photoView);
            // indexOf 0 is the first selected photo and shows "1". An unselected item gets an
            // empty, unselected badge, which also clears whatever a recycled holder showed before.
            int selectedIndex = selectedPhotos.indexOf(photo);
            holder.checkText.setSelected(selectedIndex >= 0);
            holder.checkText.setText(selectedIndex >= 0 ? String.valueOf(selectedIndex + 1) : "");
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
