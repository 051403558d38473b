package slideshow.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j1_2;
import androidx.recyclerview.widget.k0_2;

import com.google.android.gms.internal.ads.pq;
import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.photoslideshowwithmusic.mymovie.MyPlayer;
import com.valrerex.photoslideshowwithmusic.mymovie.OfficeListedMovie;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import callback.LoadCallback;

import common.ActivityHolder;

import dialog.DialogClickListener;

import display.Displayer;

import geometry.Size;

import imageloader.DisplayOptions;
import imageloader.ImageLoader;
import imageloader.ImageTaskRunner;

import log.Logger;

import scale.ImageScaleType;

import sizes.SizeDefaults;

import util.ScreenUtil;

import wrapper.ObjectWrapper;

/**
 * Video list backed by a MediaStore cursor. The adapter is its own click listener for thumbnails
 * and delete buttons.
 */
public final class VideoGridAdapter extends k0_2 implements View.OnClickListener {
    public static final DecelerateInterpolator interpolator = new DecelerateInterpolator();

    public final OfficeListedMovie movie;

    /**
     * Must be set before the list queries the adapter, since a() and g() use it unguarded.
     */
    public Cursor cursor;

    public final Context context;

    public boolean animated = false;

    public int maxPosition = 0;

    public int itemCount = 0;

    public VideoGridAdapter(Context context, OfficeListedMovie activity) {
        this.context = context;
        this.movie = activity;
    }

    @Override
    public final int a() {
        return cursor.getCount();
    }

    /**
     * Every row uses the same view type.
     */
    @Override
    public final int c(int i) {
        return 0;
    }

    @Override
    final public void g(j1_2 holder, int position) {
        DisplayOptions sosHelper;
        DisplayOptions sosHelper2;
        final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        // Click handlers move this cursor too. Read the columns right after positioning it.
        cursor.moveToPosition(position);
        // Thumbnail URI is the video content URI plus the row's _id, e.g. ".../media/42".
        Uri imageUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        sosHelper = new DisplayOptions();
        sosHelper.emptyImageRes = R.color.trans;
        sosHelper.cacheInMemory = true;
        sosHelper.cacheOnDisk = true;
        sosHelper.scaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        sosHelper.decodingOptions.inPreferredConfig = config;
        sosHelper.loadDelay = 100;
        sosHelper.displayer = new Displayer();
        sosHelper2 = new DisplayOptions(sosHelper);
        Size targetImageSize = new Size(ScreenUtil.scale(320), ScreenUtil.scale(280), 5, 0);
        ObjectWrapper imageAware = new ObjectWrapper(targetImageSize);
        // Lazily creates the shared loader. The second check inside the lock stops two threads
        // from each creating one.
        if (ImageLoader.instance == null) {
            synchronized (ImageLoader.class) {
                if (ImageLoader.instance == null) {
                    ImageLoader.instance = new ImageLoader();
                }
            }
        }
        ImageLoader imageLoader = ImageLoader.instance;
        String uri = imageUri.toString();
        DisplayOptions sosHelper3 = sosHelper2;
        LoadCallback imageLoadingListener = new LoadCallback(this, 24, videoViewHolder);
        // The loader must be configured before the first bind; otherwise every bind throws.
        if (imageLoader.configuration == null) {
            throw new IllegalStateException("ImageLoader must be init with configuration before using");
        }
        // Thumbnail comes from the memory cache when possible, otherwise from a load task.
        if (TextUtils.isEmpty(uri)) {
            ((Map) imageLoader.engine.w).remove(Integer.valueOf(imageAware.getId()));
            // Empty-URI path: the view's pending key is dropped and the callback receives null.
            if (sosHelper3.emptyDrawable != null || sosHelper3.emptyImageRes != 0) {
                Resources resources = imageLoader.configuration.resources;
                int emptyImageRes = sosHelper3.emptyImageRes;
                if (emptyImageRes != 0) {
                    resources.getDrawable(emptyImageRes);
                }
            }
            imageLoadingListener.onResult(null);
        } else {
            DisplayMetrics displayMetrics = imageLoader.configuration.resources.getDisplayMetrics();
            int i = displayMetrics.widthPixels;
            int i2 = displayMetrics.heightPixels;
            Size targetImageSize2 = SizeDefaults.DEFAULT;
            Size targetSize = (Size) imageAware.value;
            // A non-positive target side falls back to the screen size on that side.
            int width = targetSize.width > 0 ? targetSize.width : i;
            int height = targetSize.height > 0 ? targetSize.height : i2;
            Size sAux = new Size(width, height, 5, 0);
            // Cache key is URI plus target size, e.g. ".../media/42_640x560" for a 640x560 target.
            String key = new StringBuilder(uri).append("_").append(sAux.width).append("x").append(sAux.height).toString();
            ObjectWrapper imageAware2 = imageAware;
            ((Map) imageLoader.engine.w).put(imageAware2.getId(), key);
            Bitmap bitmap = imageLoader.configuration.memoryCache.get(key);
            // A recycled bitmap counts as a cache miss.
            if (bitmap == null || bitmap.isRecycled()) {
                if (sosHelper3.loadingDrawable != null || sosHelper3.loadingImageRes != 0) {
                    Resources resources = imageLoader.configuration.resources;
                    int loadingImageRes = sosHelper3.loadingImageRes;
                    if (loadingImageRes != 0) {
                        resources.getDrawable(loadingImageRes);
                    }
                }
                pq pqVar = imageLoader.engine;
                // Loads of the same URI reuse one lock.
                ReentrantLock reentrantLock = (ReentrantLock) ((Map) pqVar.x).get(uri);
                if (reentrantLock == null) {
                    reentrantLock = new ReentrantLock();
                    ((Map) pqVar.x).put(uri, reentrantLock);
                }
                android.support.v4.media.b_2 bVar = new android.support.v4.media.b_2(uri, imageAware2, sAux, key, sosHelper3, imageLoadingListener, reentrantLock);
                pq pqVar2 = imageLoader.engine;
                Handler handler = sosHelper3.handler;
                // Synchronous loading runs on this thread with no handler. Otherwise a Handler is
                // created only on the main thread, bound to its looper.
                if (sosHelper3.syncLoading) {
                    handler = null;
                } else if (handler == null && Looper.myLooper() == Looper.getMainLooper()) {
                    handler = new Handler();
                }
                ImageTaskRunner a2 = new ImageTaskRunner(pqVar2, bVar, handler);
                if (sosHelper3.syncLoading) {
                    a2.run();
                } else {
                    pq pqVar3 = imageLoader.engine;
                    ((Executor) pqVar3.v).execute(new ActivityHolder(pqVar3, a2, 16));
                }
            } else {
                Logger.debug("Load image from memory cache [%s]", key);
                sosHelper3.displayer.getClass();
                imageLoadingListener.onResult(bitmap);
            }
        }
        String videoTitle = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
        // replace removes every ".mp4", e.g. "trip.mp4" shows as "trip".
        videoViewHolder.title.setText("" + videoTitle.replace(".mp4", ""));
        // Position is stored as a string tag; onClick parses it back.
        videoViewHolder.thumbnail.setTag(position+"");
        videoViewHolder.deleteButton.setTag(position+"");
        // Rows scale in until a bind finds maxPosition equal to itemCount - 1. That bind still
        // animates.
        if (!animated) {
            if (maxPosition == itemCount - 1) {
                animated = true;
            }
            videoViewHolder.thumbnail.setScaleY(0f);
            videoViewHolder.thumbnail.setScaleX(0f);
            // Each row waits 500 ms, then grows for 200 ms.
            videoViewHolder.thumbnail.animate().scaleY(1f).scaleX(1f).setDuration(200).setInterpolator(interpolator).setStartDelay(500L).start();
        }
        // Tracks the highest position bound so far.
        if (maxPosition < position) {
            maxPosition = position;
        }
    }

    @Override
    final public j1_2 k(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_cardvideo_list2, parent, false);
        VideoViewHolder holder = new VideoViewHolder(view);
        holder.cardView = (CardView) view.findViewById(R.id.card_view);
        // The card has a fixed scaled width of 320, centred by equal side margins. If scale(320)
        // is 640 on a 1080-px screen, each side gets 220.
        FrameLayout.LayoutParams cvLayoutParams = new FrameLayout.LayoutParams(ScreenUtil.scale(320), FrameLayout.LayoutParams.WRAP_CONTENT);
        int horizontalPadding = (ScreenUtil.screenWidth() - ScreenUtil.scale(320)) / 2;
        cvLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        cvLayoutParams.setMargins(horizontalPadding, ScreenUtil.scale(8), horizontalPadding, ScreenUtil.scale(8));
        holder.cardView.setLayoutParams(cvLayoutParams);
        holder.thumbnail = (ImageView) view.findViewById(R.id.ivVideoThumb);
        // Clicks from both views are dispatched by view id in onClick.
        holder.thumbnail.setOnClickListener(this);
        holder.title = (TextView) view.findViewById(R.id.tvVideoTitle);
        holder.deleteButton = (ImageButton) view.findViewById(R.id.ivBtnDelete);
        holder.deleteButton.setOnClickListener(this);
        return holder;
    }

    @Override
    final public void onClick(View v) {
        int id = v.getId();
        // Tags are set at bind. An untagged view yields "null", and parseInt then throws
        // NumberFormatException.
        final int position = Integer.parseInt("" + v.getTag());
        Context mayVideoGridLayoutManager = this.context;
        if (id != R.id.ivBtnDelete) {
            if (id == R.id.ivVideoThumb) {
                cursor.moveToPosition(position);
                String videoPath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                Intent i = new Intent(mayVideoGridLayoutManager, MyPlayer.class);
                i.putExtra("video_path", videoPath);
                mayVideoGridLayoutManager.startActivity(i);
                return;
            }
            return;
        }
        if (mayVideoGridLayoutManager != null) {
            AlertDialog.Builder dialogBox = new AlertDialog.Builder(mayVideoGridLayoutManager, R.style.AppDialogTheme);
            dialogBox.setMessage("Are you sure to delete this video?");
            // The position is captured now, so OK acts on the row that was tapped.
            dialogBox.setPositiveButton("OK", new DeleteFileClickListener(this, position));
            dialogBox.setNegativeButton("Cancel", new DialogClickListener(6, this));
            Dialog mNoDialog = dialogBox.create();
            mNoDialog.show();
            // Size is applied after show() so it overrides the theme's window size.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(mNoDialog.getWindow().getAttributes());
            // Screens at least 720 px wide get a scaled width of 320; narrower ones span the full
            // width.
            if (ScreenUtil.screenWidth() >= 720) {
                lp.width = ScreenUtil.scale(320);
            } else {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.horizontalMargin = ScreenUtil.scale(8);
            }
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mNoDialog.getWindow().setAttributes(lp);
        }
    }
}
