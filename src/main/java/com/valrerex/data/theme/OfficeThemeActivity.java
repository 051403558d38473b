/*
 * Lists the theme frames in a GridView and sends each tap to pickFrame, which either returns a
 * frame already present to the caller or fetches it. pickFrame sets the static folderName, zipPath
 * and extractPath just before acting, and MediaTask mode 1 receives the download URL.
 * isNetworkAvailable and showNoInternetDialog match the animation screen's.
 */
package com.valrerex.data.theme;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.DialogClickListener;
import app.slideshow.StoragePaths;
import app.slideshow.tasks.MediaTask;
import app.task.BackgroundTask;

import com.valrerex.photoslideshowwithmusic.OfficeManager;
import com.valrerex.photoslideshowwithmusic.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The theme-frame packs, opened by the editor for result 412: a frame already in the themes folder
 * goes back to the editor ("themename"); another one is downloaded as a zip and unpacked into the
 * themes folder (MediaTask mode 1).
 */
public class OfficeThemeActivity extends FragmentActivity {
    /** The frames the editor lists after "none": theme2.png ... theme55.png. */
    public static final int FIRST_FRAME = 2;
    /**
     * With FIRST_FRAME 2, the loop yields 54 names, theme2.png to theme55.png.
     */
    public static final int LAST_FRAME = 55;
    /**
     * Full path of the last frame picked; being static, it stays set after this screen closes.
     */
    public static String folderName;

    public final ArrayList<String> frames = new ArrayList<>();
    public FrameListAdapter adapter;
    /** The banner's container (BackgroundTask 6). */
    public ViewGroup adContainer;
    public c4.h_2 bannerAd;
    public String zipPath;
    public String extractPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_theme);
        for (int i = FIRST_FRAME; i <= LAST_FRAME; i++) {
            this.frames.add("theme" + i + ".png");
        }
        this.adContainer = (ViewGroup) findViewById(R.id.theme_ad_container);
        GridView grid = (GridView) findViewById(R.id.theme_grid);
        this.adapter = new FrameListAdapter(this, this.frames);
        grid.setAdapter(this.adapter);
        // The tapped position indexes frames directly, the same list the adapter shows.
        grid.setOnItemClickListener((parent, view, position, id) -> pickFrame(this.frames.get(position)));
        findViewById(R.id.theme_back).setOnClickListener(v -> finish());
        new BackgroundTask(6, this).run();
    }

    /** A frame that is here goes back to the editor; else it is downloaded, or offline the dialog shows. */
    public final void pickFrame(String frame) {
        folderName = StoragePaths.getThemesPath(this) + frame;
        if (new File(folderName).exists()) {
            Intent intent = new Intent();
            // Only the bare file name goes back, not the full path.
            intent.putExtra("themename", frame);
            setResult(RESULT_OK, intent);
            finish();
        } else if (isNetworkAvailable()) {
            // The zip is named after the frame without its extension: theme7.png is fetched as
            // theme7.zip and saved in the themes folder, with extractPath set to the frame's own
            // path. A name without a dot would make substring(0, -1) throw.
            String pack = frame.substring(0, frame.lastIndexOf('.')) + ".zip";
            this.zipPath = StoragePaths.getThemesPath(this) + pack;
            this.extractPath = StoragePaths.getThemesPath(this) + frame;
            new MediaTask(1, this).execute(new String[]{OfficeManager.downloadBase() + pack});
        } else {
            showNoInternetDialog(this);
        }
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline covers a missing ConnectivityManager as well as no active network.
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public final void showNoInternetDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle("No Internet Connection");
        dialog.setMessage("You don't have internet connection.");
        // OK is handled by DialogClickListener mode 5.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogClickListener(5, this));
        dialog.show();
    }
}
