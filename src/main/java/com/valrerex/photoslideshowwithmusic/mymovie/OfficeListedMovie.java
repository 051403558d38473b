/*
 * Keeps one live Cursor in the VideoGridAdapter. It comes from a MediaStore query for videos whose
 * path lies under StoragePaths.dcimVideoDir, newest _id first. loadVideos replaces that cursor on
 * create, on restart and after every delete, and closes the old one only once the adapter holds
 * the new one. onDestroy closes the last one. The ad container is filled by BackgroundTask kind
 * 24, posted so it runs once the view is attached.
 */
package com.valrerex.photoslideshowwithmusic.mymovie;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerex.photoslideshowwithmusic.R;

import java.io.File;

import app.base.BaseActivity;
import app.slideshow.StoragePaths;
import app.task.BackgroundTask;
import holder.ActivityHolder;
import slideshow.ui.FixedLayoutManager;
import slideshow.ui.MovieClickListener;
import slideshow.ui.VideoGridAdapter;

/**
 * "My videos": one card per saved video, i.e. per media store video row under
 * StoragePaths.dcimVideoDir, newest first. A card opens MyPlayer or deletes its video.
 */
public class OfficeListedMovie extends BaseActivity {
    public static int NO_FLAG = 0;

    public c4.h_2 adController;

    public FrameLayout adContainer;

    public RecyclerView recyclerView;

    public VideoGridAdapter adapter;

    /**
     * The system's delete request, launched when the app may not delete a row itself. When the
     * user allows it, the list is refreshed as after a direct delete.
     */
    public final ActivityResultLauncher<IntentSenderRequest> pickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                // A refused or cancelled request leaves the list as it was.
                if (result.getResultCode() == RESULT_OK) {
                    deleteVideo();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_list);
        findViewById(R.id.movie_back).setOnClickListener(new MovieClickListener(this, 0));
        findViewById(R.id.movie_create).setOnClickListener(new MovieClickListener(this, 1));
        adContainer = findViewById(R.id.movie_ad_container);
        recyclerView = findViewById(R.id.movie_list);
        recyclerView.setLayoutManager(new FixedLayoutManager(this));
        adapter = new VideoGridAdapter(this, this);
        // The adapter gets its cursor before it is attached, so the first layout already has the
        // right item count.
        loadVideos();
        recyclerView.setAdapter(adapter);
        adContainer.post(new BackgroundTask(24, this));
    }

    /** The videos are read again when the list comes back, so one saved meanwhile appears. */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadVideos();
    }

    /**
     * (Re)reads the saved videos into the adapter.
     */
    public void loadVideos() {
        // Held until the adapter has the new cursor, so the adapter never points at a closed one.
        Cursor previous = adapter.cursor;
        // The separator and "%" restrict the match to files inside that folder and its subfolders,
        // not a sibling folder whose name starts the same. Example: with dcimVideoDir "/x/Videos"
        // the pattern "/x/Videos/%" matches "/x/Videos/a.mp4" but not "/x/Videos2/a.mp4".
        adapter.cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "_data", "_display_name"}, "_data LIKE ?",
                new String[]{StoragePaths.dcimVideoDir + File.separator + "%"}, "_id DESC");
        // The cursor and itemCount are changed together, and then the whole list is redrawn.
        adapter.itemCount = adapter.cursor.getCount();
        adapter.notifyDataSetChanged();
        if (previous != null) {
            previous.close();
        }
    }

    /**
     * Called once a video's row is gone: refreshes the list and tells the user.
     */
    public void deleteVideo() {
        loadVideos();
        // BackgroundTask kind 25 with an ActivityHolder for this screen gives the notice;
        // runOnUiThread runs it at once when this is already the main thread.
        runOnUiThread(new BackgroundTask(25, new ActivityHolder(this)));
    }

    @Override
    protected void onDestroy() {
        // Closes the cursor left in the adapter by the last loadVideos call.
        if (adapter.cursor != null) {
            adapter.cursor.close();
        }
        super.onDestroy();
    }
}
