package com.valrerex.reshufflepic;

import imagetools.ClickListener;
import app.slideshow.imagetools.DualAnimationListener;
import imagetools.ImageListAdapterHolder;
import app.slideshow.imagetools.ReshuffleTask;
import app.slideshow.imagetools.SingleAnimationListener;
import app.slideshow.StoragePaths;
import app.slideshow.tasks.AdsInitListener;
import app.ui.CleanableApplication;
import db.PathStore;
import ads.BannerAdView;
import ads.BannerViewBase;
import dragdrop.ItemMoveCallback;
import gestures.GestureDetectorHelper;
import compat.BaseCompatActivity;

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
import androidx.recyclerview.widget.t_2;
import androidx.recyclerview.widget.u_2;
import androidx.recyclerview.widget.v_2;
import androidx.recyclerview.widget.w_2;

import com.google.android.gms.ads.MobileAds;
import com.valrerex.photoslideshowwithmusic.OfficeManager;
import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.photoslideshowwithmusic.taskscheduler.DispatchRunnable;
import com.valrerex.photoslideshowwithmusic.taskscheduler.TaskRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ReshuffleActivity extends BaseCompatActivity
{
    public View rootView;
    public ImageButton closeButton;
    public RecyclerView recyclerView;

    public int layoutType = 1;

    public static int screenWidthPx;
    public int selectedCount = 0;
    public Bitmap tempFinishBitmap = null;

    public final ClickListener clickListenerOne = new ClickListener(this, 0);
    public final ReshuffleTask clickListenerTwo = new ReshuffleTask(this, 0);
    public final ReshuffleTask clickListenerThree = new ReshuffleTask(this, 1);
    public final ReshuffleTask clickListenerFour = new ReshuffleTask(this, 2);
    public String cachePath;
    public int progresscounter = 0;
    public ProgressDialog progressDialog;
    public ReshuffleActivity activity;
    public int tempPosition;
    public final ReshuffleTask clickListenerFive = new ReshuffleTask(this, 3);
    public ImageListAdapterHolder mAdapter;
    public ImageButton addPhotoButton;
    public TextView picCountText;
    public FrameLayout adHolder;
    public BannerAdView adProvider;

    /**
     * Makes sure the video directory exists, empties the temp directory and resets
     * OfficeManager.pendingItems. onCreate repeats the same steps inline, so a change here must
     * also be made there.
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
        // Static and taken from system resources. It is the full display width, shared by every
        // instance and overwritten each time an activity is created.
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
        picCountText = findViewById(R.id.tvPicCount);
        ImageButton nextButton = findViewById(R.id.ivBtnNext);
        // Ad setup errors are swallowed so the photo grid and buttons still get wired up.
        try {
            setupAd();
        }catch (Exception e){}

        nextButton.setOnClickListener(clickListenerOne);
        closeButton.setOnClickListener(new ClickListener(this, 1));
        Log.e("==Data Size", "==" + PathStore.imgPathList.size());
        // The label shows the list size as it is at creation time.
        int countSize = PathStore.imgPathList.size();
        picCountText.setText("(" + countSize + ")");
        getApplicationContext();
        mAdapter = new ImageListAdapterHolder(this);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // Fixed three-column grid.
        GridLayoutManager mLayoutManager = new GridLayoutManager(3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);

        // Attach the drag-and-drop touch helper to the grid
        ItemMoveCallback callback = new ItemMoveCallback(mAdapter);
        // The helper is bound to the grid by hand. If it is already on another view, it is
        // unhooked there first and then registered on recyclerView. If it is already on
        // recyclerView, nothing happens.
        w_2 touchHelper = new w_2(callback);
        RecyclerView target = recyclerView;
        RecyclerView attached = touchHelper.r;
        if (attached != target)
        {
            t_2 touchListener = touchHelper.A;
            if (attached != null)
            {
                // Each removal here undoes one of the registrations made on the new view further
                // down, so both sides must change together.
                attached.e0(touchHelper);
                RecyclerView oldView = touchHelper.r;
                oldView.I.remove(touchListener);
                if (oldView.J == touchListener)
                {
                    oldView.J = null;
                }
                ArrayList attachListeners = touchHelper.r.U;
                if (attachListeners != null)
                {
                    attachListeners.remove(touchHelper);
                }
                ArrayList recoverAnimations = touchHelper.p;
                for (int i = recoverAnimations.size() - 1; i >= 0; i--)
                {
                    u_2 recoverAnimation = (u_2) recoverAnimations.get(0);
                    recoverAnimation.y.cancel();
                    ItemMoveCallback.clearView(recoverAnimation.w);
                }
                recoverAnimations.clear();
                touchHelper.w = null;
                touchHelper.x = -1;
                VelocityTracker velocityTracker = touchHelper.t;
                if (velocityTracker != null)
                {
                    velocityTracker.recycle();
                    touchHelper.t = null;
                }
                v_2 gestureListener = touchHelper.z;
                if (gestureListener != null)
                {
                    gestureListener.s = false;
                    touchHelper.z = null;
                }
                if (touchHelper.y != null)
                {
                    touchHelper.y = null;
                }
            }
            touchHelper.r = target;
            if (target != null)
            {
                Resources resources = target.getResources();
                // Swipe thresholds and touch slop come from the grid's own resources and context,
                // so they scale with screen density.
                touchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                touchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                touchHelper.q = ViewConfiguration.get(touchHelper.r.getContext()).getScaledTouchSlop();
                touchHelper.r.i(touchHelper);
                touchHelper.r.j(touchListener);
                RecyclerView newView = touchHelper.r;
                // The list is created lazily, so it can be null on a view that never had a helper
                // added.
                if (newView.U == null)
                {
                    newView.U = new ArrayList<>();
                }
                newView.U.add(touchHelper);
                touchHelper.z = new v_2(touchHelper);
                Context context = touchHelper.r.getContext();
                v_2 newGestureListener = touchHelper.z;
                touchHelper.y = new GestureDetectorHelper(context, newGestureListener, 0);
            }
        }
        addPhotoButton.setOnClickListener(new ClickListener(this, 2));

        // The tutorial overlay shows when "showcase" is 1, which is also the default when the
        // preference was never written.
        int showcaseMode = OfficeManager.preferences.getInt("showcase", 1);
        if (showcaseMode  == 1)
        {
            ViewStub stub = findViewById(R.id.stub_import);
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
            // A second instance of the same zoom-out resource, so setting 500 ms here leaves
            // zoomOutAnim's own duration untouched.
            Animation zoomOutAnim1 = AnimationUtils.loadAnimation(ReshuffleActivity.this, R.anim.scale_zoom_out);

            zoomOutAnim1.setDuration(500);
            handIcon.startAnimation(zoomOutAnim);

            // Listeners are attached after startAnimation. This still works because the animation
            // only begins on the next drawn frame, on this same thread.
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
        adHolder = findViewById(R.id.fl_adplaceholder);

        // Posted so the runnable runs later on the UI thread rather than inside onCreate.
        adHolder.post(new DispatchRunnable(1, this));
    }

    @Override
    public final void onResume()
    {

        // adProvider stays null until something assigns it, so each lifecycle hook checks before
        // use.
        BannerViewBase bannerAd = adProvider;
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
        // -1 is Activity.RESULT_OK. Only request code 99 is recognised, and it only logs.
        if (responseCode == -1 && requestCode == 99)
        {
            Log.e("onActivityResult", "onActivityResult");
        }
    }

    @Override
    public final void onBackPressed()
    {
        try
        {
            // These lists are static and outlive the activity. They are emptied so the next visit
            // starts empty.
            if (PathStore.pathList.size() > 0)
            {
                PathStore.pathList.clear();
            }
            if (PathStore.imgPathList.size() > 0)
            {
                PathStore.imgPathList.clear();
            }
            if (PathStore.imagePathMap.size() > 0)
            {
                PathStore.imagePathMap.clear();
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
        BannerViewBase bannerAd = adProvider;
        if (bannerAd != null)
        {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy()
    {
        BannerViewBase bannerAd = adProvider;
        if (bannerAd != null)
        {
            bannerAd.destroy();
        }
        // Stops the four ReshuffleTask instances through TaskRunner before the activity goes away.
        // clickListenerOne is a ClickListener and is not cancelled here.
        TaskRunner.cancel(clickListenerFive);
        TaskRunner.cancel(clickListenerTwo);
        TaskRunner.cancel(clickListenerThree);
        TaskRunner.cancel(clickListenerFour);
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON; clearing it lets the screen sleep
        // again.
        getWindow().clearFlags(128);
        super.onDestroy();
    }

}
