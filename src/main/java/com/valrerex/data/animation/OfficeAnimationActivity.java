/*
 * Shows the animation packs in a two-column grid whose rows PackGridAdapter binds from items, and
 * routes taps through ItemTouchListener to ListEventHandler mode 0. Fetching a pack goes through
 * downloadPack, which records the zip path and the extraction folder on the activity before
 * MediaTask mode 0 starts the download. isNetworkAvailable and showNoInternetDialog provide the
 * connectivity check and its message. unzip hands extraction to HomeActivity's routine.
 */
package com.valrerex.data.animation;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DialogClickListener;
import app.events.ListEventHandler;
import app.slideshow.StoragePaths;
import app.slideshow.tasks.GridSpacingDecoration;
import app.slideshow.tasks.ItemTouchListener;
import app.slideshow.tasks.MediaTask;
import app.task.BackgroundTask;

import com.valrerex.photoslideshowwithmusic.HomeActivity;
import com.valrerex.photoslideshowwithmusic.OfficeManager;
import com.valrerex.photoslideshowwithmusic.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import folders.FolderEntry;

/**
 * The animation-pack picker, opened by the editor for result 413: a pack already in the animation
 * folder goes back as "foldername"/"pos"; another one is downloaded and unpacked (MediaTask mode 0).
 */
public class OfficeAnimationActivity extends FragmentActivity {
    /** The packs the editor lists after "none": livedesign1 ... livedesign42. */
    public static final int PACK_COUNT = 42;
    public static String folderName;

    /**
     * A raw list of FolderEntry values, one per pack; PackGridAdapter casts every element to
     * FolderEntry, so nothing else may be added.
     */
    public final List items = new ArrayList();
    public Context activity;
    public RecyclerView.Adapter adapter;
    public RecyclerView packGrid;
    /** The banner's container (BackgroundTask 5). */
    public ViewGroup adContainer;
    public c4.h_2 bannerAd;
    public String zipPath;
    public String extractPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_animation);
        this.activity = this;
        // Entries are numbered from 1, giving livedesign1 with 1 through livedesign42 with 42.
        for (int i = 1; i <= PACK_COUNT; i++) {
            this.items.add(new FolderEntry("livedesign" + i, i));
        }
        this.adContainer = (ViewGroup) findViewById(R.id.animation_ad_container);
        this.packGrid = (RecyclerView) findViewById(R.id.animation_grid);
        this.packGrid.setLayoutManager(new GridLayoutManager(this, 2));
        // The first argument is 8 dp converted to pixels by the screen density, for example 16 px
        // at density 2.0.
        this.packGrid.addItemDecoration(new GridSpacingDecoration((int) (8 * getResources().getDisplayMetrics().density), 0));
        this.adapter = new PackGridAdapter(this, this.items);
        this.packGrid.setAdapter(this.adapter);
        this.packGrid.addOnItemTouchListener(new ItemTouchListener(this, this.packGrid, new ListEventHandler(0, this)));
        findViewById(R.id.animation_back).setOnClickListener(v -> finish());
        new BackgroundTask(5, this).run();
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as offline, while a network
        // that is still connecting counts as available.
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /** Downloads the pack's zip next to its folder; MediaTask unpacks it there and deletes it. */
    public final void downloadPack(String name) {
        // Both paths share the animation folder, so for livedesign3 the zip is saved as
        // livedesign3.zip beside the livedesign3 folder; both are stored before execute is called.
        this.zipPath = StoragePaths.getAnimationPath(this) + name + ".zip";
        this.extractPath = StoragePaths.getAnimationPath(this) + name;
        // The download URL is the OfficeManager base with the pack name and ".zip" appended.
        new MediaTask(0, this).execute(new String[]{OfficeManager.downloadBase() + name + ".zip"});
    }

    public final void showNoInternetDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle("No Internet Connection");
        dialog.setMessage("You don't have internet connection.");
        // The OK button is handled by DialogClickListener mode 5, the same handler the theme
        // screen uses.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogClickListener(5, this));
        dialog.show();
    }

    /** The same routine that unpacks the bundled pack at start-up. */
    public static void unzip(File zipFile, File targetDirectory) throws IOException {
        HomeActivity.unzip(zipFile, targetDirectory);
    }
}
