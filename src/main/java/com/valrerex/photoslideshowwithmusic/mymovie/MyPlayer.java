/*
 * Takes the file path from the "video_path" extra, uses its file name without ".mp4" as the title,
 * and plays the file in a VideoView driven by a PlayerController. Delete and back each open a
 * non-cancelable dialog whose buttons go to one listener class, told apart by 0 or 1. The way back
 * to the movie list is updateTask, posted on handler, so onDestroy removes that callback before
 * the screen goes away. The native ad is requested last and cannot stop playback from starting.
 */
package com.valrerex.photoslideshowwithmusic.mymovie;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.dueeeke.videoplayer.player.VideoView;
import com.google.android.gms.internal.ads.gi;
import com.valrerex.photoslideshowwithmusic.R;

import java.io.File;

import app.analytics.EventAndProtoWriter;
import app.base.BaseActivity;
import app.task.BackgroundTask;
import app.ui.AdFailureLogger;
import l4.c0_2;
import playback.PlayerController;
import slideshow.ui.DeleteVideoClickListener;
import slideshow.ui.MovieDialogClickListener;

/**
 * Plays a video chosen in the movie list ("video_path"), shares or deletes it, and shows a native
 * ad under it. Back asks for a rating before leaving.
 */
public class MyPlayer extends BaseActivity implements View.OnClickListener {
    public static int NO_FLAG = 0;

    public VideoView videoView;

    public View backButton;

    public View deleteButton;

    public View shareButton;

    public FrameLayout adPlaceholder;

    /**
     * The native ad shown in adPlaceholder, destroyed when replaced or when the player closes.
     */
    public q4.c_2 nativeAd;

    public String videoPath;

    public ProgressDialog progressDialog;

    /**
     * Created with the activity on the main thread, so runnables posted here run there; updateTask
     * is posted on it from the delete request's result.
     */
    public final Handler handler = new Handler();

    /**
     * Closes the progress and the player and opens the movie list (BackgroundTask kind 23).
     */
    public final Runnable updateTask = new BackgroundTask(23, this);

    /**
     * The system's delete request, launched when the app may not delete the video itself. Whatever
     * the answer, updateTask then returns to the list, which shows what is left.
     */
    public final ActivityResultLauncher<IntentSenderRequest> pickerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), result -> handler.post(updateTask));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_player);
        // The launching screen must supply this extra, because the title, the player and sharing
        // all use the path directly.
        videoPath = getIntent().getStringExtra("video_path");
        videoView = findViewById(R.id.myplayer_video);
        backButton = findViewById(R.id.myplayer_back);
        backButton.setOnClickListener(this);
        deleteButton = findViewById(R.id.myplayer_delete);
        deleteButton.setOnClickListener(this);
        shareButton = findViewById(R.id.myplayer_share);
        shareButton.setOnClickListener(this);
        adPlaceholder = findViewById(R.id.myplayer_ad);
        ((TextView) findViewById(R.id.myplayer_title)).setText(new File(videoPath).getName().replace(".mp4", ""));

        PlayerController controller = new PlayerController(this);
        // The controller shows the app folder name as its title, not the video's name.
        controller.setTitle(getString(R.string.app_folder_name));
        videoView.setVideoController(controller);
        // The plain file path is given as the URL, and playback starts as soon as the screen is
        // built.
        videoView.setUrl(videoPath);
        videoView.start();
        loadNativeAd();
    }

    /**
     * Requests a native ad; EventAndProtoWriter shows it in adPlaceholder, AdFailureLogger(1) logs a
     * failure.
     */
    private void loadNativeAd() {
        // Any exception while building or loading the ad is dropped, so the player keeps running
        // without an ad.
        try {
            c4.c_2 builder = new c4.c_2(this, "YOUR_NATIVE_AD_UNIT_ID");
            // A RemoteException from adding the listener is handed to c0_2.k with a message, and
            // the builder is still used for the failure listener and the load.
            try {
                builder.b.u1(new gi(1, new EventAndProtoWriter((Object) this)));
            } catch (RemoteException e) {
                c0_2.k("Failed to add google native ad listener", e);
            }
            builder.b(new AdFailureLogger(1));
            builder.a().a(new c4.e_2(new j.h_2(18)));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity against the views stored in onCreate.
        if (v == backButton) {
            onBackPressed();
        } else if (v == deleteButton) {
            videoView.c();
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppDialogTheme);
            builder.setMessage("Are you sure you want to delete this video permanently ?");
            // One listener class serves both buttons: 0 for OK and 1 for Cancel.
            builder.setPositiveButton("OK", new DeleteVideoClickListener(this, 0));
            builder.setNegativeButton("Cancel", new DeleteVideoClickListener(this, 1));
            Dialog dialog = builder.create();
            // Not cancelable, so the dialog closes only through OK or Cancel and one of the two
            // listeners always runs.
            dialog.setCancelable(false);
            dialog.show();
        } else if (v == shareButton) {
            // The file is shared as a content URI from the FileProvider at VideoPlayer.AUTHORITY,
            // because a plain file path cannot be handed to other apps on recent Android.
            Uri uri = FileProvider.getUriForFile(this, VideoPlayer.AUTHORITY, new File(videoPath));
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " App Create Your Video By - https://play.google.com/store/apps/details?id=" + getPackageName());
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Without this flag the app that receives the share could not read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        }
    }

    @Override
    public void onBackPressed() {
        videoView.c();
        // Back never leaves directly: the rating dialog's listeners (0 on tvCancel, 1 on tvSave)
        // decide what happens next, and the dialog cannot be dismissed in any other way.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate_us_emoji);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new MovieDialogClickListener(this, dialog, 0));
        dialog.findViewById(R.id.tvSave).setOnClickListener(new MovieDialogClickListener(this, dialog, 1));
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.c();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.i();
    }

    @Override
    protected void onDestroy() {
        // Drops an updateTask that is posted but has not run yet, so it cannot act on this
        // destroyed activity.
        handler.removeCallbacks(updateTask);
        if (nativeAd != null) {
            nativeAd.a();
        }
        videoView.f();
        super.onDestroy();
    }
}
