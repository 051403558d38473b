/*
 * Runs the screen where the chosen images in PathStore.pathEntries appear in a three-column grid
 * and can be reordered by dragging. onCreate makes sure the DCIM video and temp folders exist,
 * passes the temp folder to deleteFolder, clears OfficeManager.pendingItems, wires the buttons to
 * ClickListener objects told apart by an index, starts banner setup, and plays a tutorial
 * animation when the "showcase" preference is 1. The banner in adController follows the pause,
 * resume and destroy hooks, and onDestroy also cancels the four ReshuffleTask instances through
 * TaskRunner. Back press empties the three shared PathStore collections before finishing.
 */
package com.valrerex.reshufflepic;

import app.slideshow.imagetools.ClickListener;
import app.slideshow.imagetools.DualAnimationListener;
import app.slideshow.imagetools.ImageListAdapterHolder;
import app.slideshow.imagetools.ReshuffleTask;
import app.slideshow.imagetools.SingleAnimationListener;
import app.slideshow.StoragePaths;
import app.slideshow.tasks.AdsInitListener;
import app.ui.CleanableApplication;
import store.PathStore;
import ads.BannerAdView;
import ads.BannerViewBase;
import dragdrop.ItemMoveCallback;
import app.base.BaseActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.android.gms.ads.MobileAds;
import com.valrerex.photoslideshowwithmusic.OfficeManager;
import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.photoslideshowwithmusic.taskscheduler.DispatchRunnable;
import com.valrerex.photoslideshowwithmusic.taskscheduler.TaskRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ReshuffleActivity extends BaseActivity
{
    public View rootView;
    public ImageButton closeButton;
    public RecyclerView recyclerView;

    public int lastState = 1;

    /**
     * Static, so it is shared across instances; onCreate sets it from the system display width.
     */
    public static int screenWidthPx;
    public int selectedCount = 0;
    public Bitmap thumbnail = null;

    public final ClickListener clickListenerOne = new ClickListener(this, 0);
    /**
     * The four ReshuffleTask fields differ only by the index passed in, 0 to 3 including
     * clickListenerFive, and onDestroy cancels each through TaskRunner.
     */
    public final ReshuffleTask prepareTask = new ReshuffleTask(this, 0);
    public final ReshuffleTask saveTask = new ReshuffleTask(this, 1);
    public final ReshuffleTask progressTask = new ReshuffleTask(this, 2);
    public String cachePath;
    public int pendingIndex = 0;
    public ProgressDialog progressDialog;
    public ReshuffleActivity activity;
    public int counter;
    public final ReshuffleTask clickListenerFive = new ReshuffleTask(this, 3);
    public ImageListAdapterHolder mAdapter;
    public ImageButton addPhotoButton;
    public TextView countText;
    public FrameLayout adPlaceholder;
    public BannerAdView adController;

    /**
     * Repeats the folder and pending-list steps from the start of onCreate: the temp folder is
     * created if missing before it goes to deleteFolder, and cachePath keeps its absolute path.
     */
    public final void prepareFolders()
    {
        File videoDir = new File(StoragePaths.dcimVideoDir);
        if(!videoDir.exists())
        {
            videoDir.mkdirs();
        }
        File cacheDir = new File(StoragePaths.getTempDir(this));
        if(!cacheDir.exists())
        {
            cacheDir.mkdirs();
        }
        CleanableApplication.deleteFolder(cacheDir);
        this.cachePath = cacheDir.getAbsolutePath();
        if(OfficeManager.pendingItems.size()>0)
        {
            OfficeManager.pendingItems.clear();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reshuffle_activity);
        activity = this;
        screenWidthPx = Resources.getSystem().getDisplayMetrics().widthPixels;
        File videoDir = new File(StoragePaths.dcimVideoDir);
        if(!videoDir.exists())
        {
            videoDir.mkdirs();
        }
        File cacheDir = new File(StoragePaths.getTempDir(this));
        if(!cacheDir.exists())
        {
            cacheDir.mkdirs();
        }
        CleanableApplication.deleteFolder(cacheDir);
        this.cachePath = cacheDir.getAbsolutePath();
        if(OfficeManager.pendingItems.size()>0)
        {
            OfficeManager.pendingItems.clear();
        }

        rootView = findViewById(android.R.id.content);
        closeButton = findViewById(R.id.gallery_closeBtn);
        addPhotoButton = findViewById(R.id.ivBtnAddPhoto);
        countText = findViewById(R.id.tvPicCount);
        ImageButton nextButton = findViewById(R.id.ivBtnNext);
        // Any exception from ad setup is swallowed so onCreate goes on; adController can then
        // remain null, which the lifecycle hooks check for.
        try {
            setupAd();
        }catch (Exception e){}

        // clickListenerOne (index 0) handles Next; close, add-photo and the tutorial OK button
        // each get a new ClickListener with index 1, 2 and 3.
        nextButton.setOnClickListener(clickListenerOne);
        closeButton.setOnClickListener(new ClickListener(this, 1));
        Log.e("==Data Size", "==" + PathStore.pathEntries.size());
        int countSize = PathStore.pathEntries.size();
        // The label shows the entry total in parentheses, so 5 entries give "(5)".
        countText.setText("(" + countSize + ")");
        getApplicationContext();
        mAdapter = new ImageListAdapterHolder(this);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Attach the drag-and-drop touch helper to the grid
        ItemMoveCallback callback = new ItemMoveCallback(mAdapter);
        // ItemTouchHelper sends drag gestures to ItemMoveCallback, which is built around mAdapter.
        new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);
        addPhotoButton.setOnClickListener(new ClickListener(this, 2));

        // With a default of 1, the tutorial appears whenever the "showcase" key has never been
        // stored.
        int showcaseMode = OfficeManager.preferences.getInt("showcase", 1);
        if (showcaseMode  == 1)
        {
            ViewStub stub = findViewById(R.id.stub_import);
            // The tutorial views exist only after the stub is inflated, so the lookups below must
            // follow this call.
            stub.inflate();

            ImageView handIcon = findViewById(R.id.ivHandImage);
            ImageView centerImg = findViewById(R.id.ivCenter);
            ImageView leftImg = findViewById(R.id.ivLeft);
            ImageView rightImg = findViewById(R.id.ivRight);
            ImageView topImg = findViewById(R.id.ivTop);
            ImageView bottomImg = findViewById(R.id.ivBottom);
            Button okButton = findViewById(R.id.ivBtnOk);

            Animation zoomOutAnim = AnimationUtils.loadAnimation(ReshuffleActivity.this, R.anim.scale_zoom_out);
            Animation zoomInAnim = AnimationUtils.loadAnimation(ReshuffleActivity.this, R.anim.scale_zoom);
            Animation shakeLeftRight = AnimationUtils.loadAnimation(ReshuffleActivity.this, R.anim.shake_left);
            Animation shakeUpDown = AnimationUtils.loadAnimation(ReshuffleActivity.this, R.anim.shake_top);
            // A separate load of scale_zoom_out, since each loadAnimation call returns a new
            // object; its 500 ms duration therefore leaves zoomOutAnim unchanged.
            Animation zoomOutAnim1 = AnimationUtils.loadAnimation(ReshuffleActivity.this, R.anim.scale_zoom_out);

            zoomOutAnim1.setDuration(500);
            // Only zoomOutAnim on the hand is started directly; the other animations are handed to
            // the listeners set next, each given target views and another animation.
            handIcon.startAnimation(zoomOutAnim);

            zoomOutAnim.setAnimationListener(new SingleAnimationListener(centerImg, zoomInAnim, 0));
            zoomInAnim.setAnimationListener(new DualAnimationListener(leftImg, shakeLeftRight, rightImg, topImg, shakeUpDown, bottomImg));
            shakeLeftRight.setAnimationListener(new SingleAnimationListener(centerImg, zoomOutAnim1, 1));
            zoomOutAnim1.setAnimationListener(new SingleAnimationListener(zoomOutAnim, handIcon));

            okButton.setOnClickListener(new ClickListener(this, 3));
        }
    }

    private void setupAd()
    {
        MobileAds.b(this, new AdsInitListener(8));

        androidx.activity.result.h_2 configBuilder = MobileAds.a().a();
        configBuilder.b("T");
        configBuilder.c(Arrays.asList(new String[]{"YOUR_TEST_DEVICE_ID"}));
        MobileAds.c(configBuilder.a());
        adPlaceholder = findViewById(R.id.fl_adplaceholder);

        // Posting queues DispatchRunnable on the UI thread, so it runs after the current work such
        // as onCreate has finished.
        adPlaceholder.post(new DispatchRunnable(1, this));
    }

    @Override
    public final void onResume()
    {

        // adController stays null until the banner is set up, so each lifecycle hook checks before
        // use.
        BannerViewBase bannerAd = adController;
        if (bannerAd != null)
        {
            bannerAd.resume();
        }
        super.onResume();
        Log.e("=OnResume=", "=Call=");
    }

    @Override
    public final void onActivityResult(int requestCode, int responseCode, Intent data)
    {
        super.onActivityResult(requestCode, responseCode, data);
        // -1 is Activity.RESULT_OK; only that result with request code 99 is logged, and data is
        // not read.
        if (responseCode == -1 && requestCode == 99)
        {
            Log.e("onActivityResult", "onActivityResult");
        }
    }

    @Override
    public final void onBackPressed()
    {
        // Each PathStore collection is cleared only when non-empty; an exception anywhere here is
        // swallowed and also skips finish().
        try
        {
            if (PathStore.selectedPaths.size() > 0)
            {
                PathStore.selectedPaths.clear();
            }
            if (PathStore.pathEntries.size() > 0)
            {
                PathStore.pathEntries.clear();
            }
            if (PathStore.pathMap.size() > 0)
            {
                PathStore.pathMap.clear();
            }
            finish();
        }
        catch (Exception e)
        {
        }
    }

    @Override
    public final void onPause()
    {
        BannerViewBase bannerAd = adController;
        if (bannerAd != null)
        {
            // The banner is paused before super.onPause(), the same order onResume uses when
            // resuming it.
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy()
    {
        BannerViewBase bannerAd = adController;
        if (bannerAd != null)
        {
            bannerAd.destroy();
        }
        // After the banner is destroyed, all four ReshuffleTask instances are cancelled through
        // TaskRunner.
        TaskRunner.cancel(clickListenerFive);
        TaskRunner.cancel(prepareTask);
        TaskRunner.cancel(saveTask);
        TaskRunner.cancel(progressTask);
        // Flag 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON; clearing it drops the
        // keep-screen-on request for this window.
        getWindow().clearFlags(128);
        super.onDestroy();
    }

}
