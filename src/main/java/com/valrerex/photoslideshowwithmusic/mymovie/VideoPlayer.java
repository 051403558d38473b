/*
 * Plays a finished video whose path arrives in the launching intent's "video_path" extra, and lets
 * the user close, delete or share it. onCreate makes this activity the click listener of every
 * ImageButton, so onClick tells them apart by comparing the clicked view with the stored button
 * fields. The close button and the back key both open the same non-cancelable rating dialog, whose
 * two buttons are handled by RateDialogListener. Deleting goes through a confirmation dialog
 * handled by VideoPlayerHolder. Sharing wraps the file in a FileProvider content URI and sends it
 * with ACTION_SEND, either through an open chooser or limited to one package.
 */
package com.valrerex.photoslideshowwithmusic.mymovie;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.dueeeke.videoplayer.player.VideoView;
import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.photoslideshowwithmusic.taskscheduler.TaskRunner;

import app.base.BaseActivity;

import java.io.File;

import listeners.RateDialogListener;
import slideshow.ui.VideoPlayerHolder;

import playback.PlayerController;

import results.ResultContract;

import app.task.BackgroundTask;

import utils.AppUtils;

import app.slideshow.VideoTask;

public class VideoPlayer extends BaseActivity implements OnClickListener{
	public static final int DEFAULT_MODE = 0;
    /** FileProvider authority of the shared videos, as declared in the manifest. */
    public static final String AUTHORITY = "com.valrerex.photoslideshowwithmusic.provider";
    /**
     * Assigned in onCreate; the lifecycle and click handlers still check it for null before each
     * call on it.
     */
    public VideoView videoView;
    public ImageButton closeButton;
    public ImageButton shareButton;
    public ImageButton instagramButton;

    /**
     * Read once in onCreate from the "video_path" extra; the "Saved to" label, the player URL and
     * every share branch all use this same path.
     */
    public String videoPath;

    public ImageButton youtubeButton;
    public TextView savedPathText;
    public ProgressDialog progressDialog = null;
    public ImageButton deleteButton;
    public ImageButton whatsappButton;
    public ImageButton facebookButton;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity, normally the main thread.
     */
    public final Handler handler = new Handler();

    public final BackgroundTask pendingAction = new BackgroundTask(29, this);

    /**
     * Registering in a field initializer runs during construction, which meets the rule that
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<IntentSenderRequest> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ResultContract(19, this));

    public final VideoTask cleanupTask = new VideoTask(this, 3);

    public VideoPlayer() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.playvideo);
        Log.e("My Video Player", "=My Video Player=");
        Window window = getWindow();
        // Keeps the display awake while this window is visible, so the screen timeout does not cut
        // into playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        videoView=findViewById(R.id.player);

        TextView galleryTitle = (TextView) findViewById(R.id.gallery_title);
        galleryTitle.setText("Share");
        closeButton = findViewById(R.id.gallery_closeBtn);
        closeButton.setOnClickListener(this);
        deleteButton = findViewById(R.id.gallery_deletebtn);
        deleteButton.setOnClickListener(this);
        savedPathText = findViewById(R.id.videofilepath);



        shareButton = findViewById(R.id.gallery_sharebtn);
        shareButton.setOnClickListener(this);


        // If the extra is missing, videoPath is null and new File(videoPath) below throws
        // NullPointerException, so the caller must always supply it.
        videoPath = getIntent().getStringExtra("video_path");
        Log.e("file==", "==" + videoPath);
        savedPathText.setText("Saved to: " + videoPath);

        // The controller is attached before setUrl and start, so its title, the app folder name
        // string, is already in place when playback begins.
        PlayerController controller = new PlayerController(this);
        controller.setTitle(getString(R.string.app_folder_name) );
        videoView.setVideoController(controller);

        videoView.setUrl(videoPath);
        videoView.start();
        File file = new File(videoPath);
        long File_size = file.length();

        youtubeButton = findViewById(R.id.imgbtn_youtube);
        youtubeButton.setOnClickListener(this);
        whatsappButton = findViewById(R.id.imgbtn_whatsapp);
        whatsappButton.setOnClickListener(this);
        facebookButton = findViewById(R.id.imgbtn_facebook);
        facebookButton.setOnClickListener(this);
        instagramButton = findViewById(R.id.imgbtn_instagram);
        instagramButton.setOnClickListener(this);
    }

    /**
     * Does not call super, so back never finishes the activity directly; it only opens the rating
     * dialog, and any exit is left to that dialog's two listeners.
     */
    @Override
	public final void onBackPressed()
	{
		if (videoView != null) {
			videoView.c();
		}

        final Dialog dialog=new Dialog(VideoPlayer.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_rate_us_emoji);
        // Not cancelable, so the back key and taps outside the dialog do not close it; only the
        // two TextView listeners can.
        dialog.setCancelable(false);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());

        // On screens at least 720 px wide the dialog is fixed at 320 dp converted to pixels, e.g.
        // density 2.0 gives 640 px; narrower screens use the full width. Resources.getSystem()
        // reports whole-device metrics, not this window's.
        if (Resources.getSystem().getDisplayMetrics().widthPixels >= 720) {
            float density = Resources.getSystem().getDisplayMetrics().density;
            int widthInDp = (int) (320 * density);
            wmlp.width = widthInDp;
        } else {
            wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(wmlp);

        TextView cancel=dialog.findViewById(R.id.tvCancel);
        TextView ok=dialog.findViewById(R.id.tvSave);
        // Both buttons share RateDialogListener and differ only in the last argument, 0 for cancel
        // and 1 for save.
        cancel.setOnClickListener(new RateDialogListener(this,dialog, 0));
        ok.setOnClickListener(new RateDialogListener(this,dialog, 1));
        dialog.show();
	}

	@Override
	public final void onPause() {
		super.onPause();
        if (videoView != null) {
           videoView.c();
        }

	}

	@Override
	public final void onDestroy() {
        // The pending task is cancelled first, then the player view is called, and super.onDestroy
        // runs last.
        TaskRunner.cancel(cleanupTask);
        if (videoView != null) {
            videoView.f();
        }

        super.onDestroy();
	}


	@Override
	public final void onResume() {
		super.onResume();
        if (videoView != null) {
           videoView.i();
        }
	}

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference against the fields set in onCreate, and a view matching
        // none of them does nothing. Close reuses onBackPressed, so both ways out show the same
        // dialog.
        if (v == closeButton) {
            onBackPressed();
        } else if (v == deleteButton) {
            // A tap that AppUtils reports as too fast is ignored, so rapid taps cannot stack
            // several confirmation dialogs.
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
			if (videoView != null) {
				videoView.c();
			}

			// OK and Cancel both use VideoPlayerHolder, told apart by 0 and 1; because the dialog
			// is not cancelable, those buttons are the only way to dismiss it.
			AlertDialog.Builder builder1 = new AlertDialog.Builder(this, R.style.AppDialogTheme);
			builder1.setMessage("Are you sure you want to delete this video permanently ?");
			builder1.setPositiveButton("OK",new VideoPlayerHolder(this,0));
			builder1.setNegativeButton("Cancel",new VideoPlayerHolder(this,1));
			Dialog dialog = builder1.create();
			dialog.setCancelable(false);
			dialog.show();

        } else if (v == shareButton) {
            if(AppUtils.isFastDoubleClick())
                return;
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths, and in this branch the call comes before the try.
            Uri apkURI = FileProvider.getUriForFile(this, AUTHORITY,
                    new File(videoPath));
            try {
                // Built from the app name and getPackageName(), so the text follows whatever
                // package is installed.
                String shareBody = getResources().getString(R.string.app_name)+" App Create Your Video By - https://play.google.com/store/apps/details?id="+getPackageName();
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                shareIntent.putExtra(Intent.EXTRA_STREAM, apkURI);
                // Grants the app picked in the chooser read access to the content URI, which it
                // needs to open the provider's file.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // createChooser shows the picker each time, even when the user has set a default
                // app for ACTION_SEND.
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
            } catch (Exception localException) {
            }
        } else if (v == youtubeButton) {
            try {
                Uri apkURI = FileProvider.getUriForFile(this, AUTHORITY,
                        new File(videoPath));

                String shareText = getResources().getString(R.string.app_name)+" App Create Your Video By - https://play.google.com/store/apps/details?id="+getPackageName();
                Intent youtubeIntent = new Intent(android.content.Intent.ACTION_SEND);
                // setPackage limits delivery to one app. Any exception from building or launching
                // the intent is caught and ignored below. This branch alone puts the share text in
                // EXTRA_SUBJECT and the app name in EXTRA_TITLE.
                youtubeIntent.setPackage("com.google.android.youtube");
                youtubeIntent.setType("video/*");
                youtubeIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareText);
                youtubeIntent.putExtra(Intent.EXTRA_TITLE, getResources().getString(R.string.app_name));
                youtubeIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                youtubeIntent.putExtra(Intent.EXTRA_STREAM, apkURI);
                youtubeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                startActivity(Intent.createChooser(youtubeIntent, getString(R.string.share)));
            } catch (Exception localException) {

            }

        } else if (v == whatsappButton) {
            try {
                Uri apkURI = FileProvider.getUriForFile(this, AUTHORITY,
                        new File(videoPath));
                String shareText = getResources().getString(R.string.app_name)+" App Create Your Video By - https://play.google.com/store/apps/details?id="+getPackageName();
                Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
                // Same as the branch above except for the package, and the app name rather than
                // the share text goes in EXTRA_SUBJECT.
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.setType("video/*");
                whatsappIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, apkURI);
                whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                startActivity(Intent.createChooser(whatsappIntent, getString(R.string.share)));
            } catch (Exception localException) {
            }
        } else if (v == facebookButton) {
            try {
                Uri apkURI = FileProvider.getUriForFile(this, AUTHORITY,
                        new File(videoPath));
                String shareText = getResources().getString(R.string.app_name)+" App Create Your Video By - https://play.google.com/store/apps/details?id="+getPackageName();
                Intent fbIntent = new Intent(android.content.Intent.ACTION_SEND);
                // Identical to the previous branch apart from the target package.
                fbIntent.setPackage("com.facebook.katana");
                fbIntent.setType("video/*");
                fbIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                fbIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                fbIntent.putExtra(Intent.EXTRA_STREAM, apkURI);
                fbIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                startActivity(Intent.createChooser(fbIntent, getString(R.string.share)));
            } catch (Exception localException) {
            }
        }
        else if (v == instagramButton) {
            try {
                Uri apkURI = FileProvider.getUriForFile(this, AUTHORITY,
                        new File(videoPath));

                String shareText = getResources().getString(R.string.app_name)+" App Create Your Video By - https://play.google.com/store/apps/details?id="+getPackageName();
                Intent intentwhatsapp = new Intent(android.content.Intent.ACTION_SEND);
                // Identical to the previous two branches apart from the target package.
                intentwhatsapp.setPackage("com.instagram.android");
                intentwhatsapp.setType("video/*");
                intentwhatsapp.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                intentwhatsapp.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
                intentwhatsapp.putExtra(Intent.EXTRA_STREAM, apkURI);
                intentwhatsapp.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                startActivity(Intent.createChooser(intentwhatsapp, getString(R.string.share)));
            } catch (Exception localException) {
            }
        }
    }
}
