/*
 * Shows device videos from a MediaStore cursor as a vertical list of centered cards, each with a
 * thumbnail, a title and a delete button. Binding moves the shared cursor to the row, loads the
 * thumbnail through Universal Image Loader and tags both buttons with the row position. onClick
 * reads that tag back and either opens MyPlayer with the file path or asks for confirmation before
 * deleting through DeleteFileClickListener. Thumbnails scale in while animated is false.
 */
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.photoslideshowwithmusic.mymovie.MyPlayer;
import com.valrerex.photoslideshowwithmusic.mymovie.OfficeListedMovie;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

import callback.LoadCallback;

import app.dialogs.DialogClickListener;

import util.ScreenUtil;

public final class VideoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * A single interpolator, shared by every thumbnail's scale-in animation in every adapter
     * instance.
     */
    public static final DecelerateInterpolator interpolator = new DecelerateInterpolator();

    public final OfficeListedMovie movie;

    /**
     * Must be set before the list queries the adapter, since getItemCount() and onBindViewHolder()
     * use it unguarded.
     */
    public Cursor cursor;

    public final Context context;

    /**
     * Turns true once a bind finds maxPosition equal to itemCount - 1; after that, no thumbnail
     * scales in.
     */
    public boolean animated = false;

    public int maxPosition = 0;

    /**
     * Read only in the animation check. At its initial 0 the check compares against -1 and never
     * passes, so rows keep animating unless itemCount is set from outside.
     */
    public int itemCount = 0;

    public VideoGridAdapter(Context context, OfficeListedMovie activity) {
        this.context = context;
        this.movie = activity;
    }

    @Override
    public final int getItemCount() {
        return cursor.getCount();
    }

    @Override
    public final int getItemViewType(int i) {
        // With a single view type, onCreateViewHolder always builds a VideoViewHolder, which the
        // cast in onBindViewHolder relies on.
        return 0;
    }

    @Override
    final public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        cursor.moveToPosition(position);
        Uri imageUri = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "" + cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.color.trans).cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).bitmapConfig(Bitmap.Config.ARGB_8888)
                .delayBeforeLoading(100).displayer(new SimpleBitmapDisplayer()).build();
        // NonViewAware lets the loader target a scale(320) by scale(280) crop without touching any
        // view, so the bitmap reaches the row only through LoadCallback, which gets this adapter,
        // 24 and the holder.
        ImageAware imageAware = new NonViewAware(new ImageSize(ScreenUtil.scale(320), ScreenUtil.scale(280)), ViewScaleType.CROP);
        // The loader must be configured (by the application) before the first bind.
        ImageLoader.getInstance().displayImage(imageUri.toString(), imageAware, options, new LoadCallback(this, 24, videoViewHolder));
        String videoTitle = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
        // Every ".mp4" in the name is removed, so trip.mp4 becomes trip; other extensions stay.
        videoViewHolder.title.setText("" + videoTitle.replace(".mp4", ""));
        // Both clickable views carry the bound position as a string, which onClick parses back;
        // the tag changes only when the row is rebound.
        videoViewHolder.thumbnail.setTag(position+"");
        videoViewHolder.deleteButton.setTag(position+"");
        if (!animated) {
            // With itemCount 5, binding position 4 raises maxPosition to 4. The next bind sees 4
            // == 4 and sets animated, but still animates its own thumbnail; binds after that skip
            // the animation.
            if (maxPosition == itemCount - 1) {
                animated = true;
            }
            videoViewHolder.thumbnail.setScaleY(0f);
            videoViewHolder.thumbnail.setScaleX(0f);
            videoViewHolder.thumbnail.animate().scaleY(1f).scaleX(1f).setDuration(200).setInterpolator(interpolator).setStartDelay(500L).start();
        }
        if (maxPosition < position) {
            maxPosition = position;
        }
    }

    @Override
    final public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_cardvideo_list2, parent, false);
        VideoViewHolder holder = new VideoViewHolder(view);
        holder.cardView = (CardView) view.findViewById(R.id.card_view);
        // Cards are scale(320) wide and centered by equal side margins; for example, a 1080 px
        // screen where scale(320) is 960 gives 60 px on each side. Top and bottom margins are
        // scale(8).
        FrameLayout.LayoutParams cvLayoutParams = new FrameLayout.LayoutParams(ScreenUtil.scale(320), FrameLayout.LayoutParams.WRAP_CONTENT);
        int horizontalPadding = (ScreenUtil.screenWidth() - ScreenUtil.scale(320)) / 2;
        cvLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        cvLayoutParams.setMargins(horizontalPadding, ScreenUtil.scale(8), horizontalPadding, ScreenUtil.scale(8));
        holder.cardView.setLayoutParams(cvLayoutParams);
        holder.thumbnail = (ImageView) view.findViewById(R.id.ivVideoThumb);
        holder.thumbnail.setOnClickListener(this);
        holder.title = (TextView) view.findViewById(R.id.tvVideoTitle);
        holder.deleteButton = (ImageButton) view.findViewById(R.id.ivBtnDelete);
        holder.deleteButton.setOnClickListener(this);
        return holder;
    }

    @Override
    final public void onClick(View v) {
        int id = v.getId();
        // The position comes from the tag set during binding; any id other than the thumbnail or
        // delete button returns without acting.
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
            // OK deletes the video at this position through DeleteFileClickListener; Cancel goes
            // to DialogClickListener with 6.
            AlertDialog.Builder dialogBox = new AlertDialog.Builder(mayVideoGridLayoutManager, R.style.AppDialogTheme);
            dialogBox.setMessage("Are you sure to delete this video?");
            dialogBox.setPositiveButton("OK", new DeleteFileClickListener(this, position));
            dialogBox.setNegativeButton("Cancel", new DialogClickListener(6, this));
            Dialog mNoDialog = dialogBox.create();
            mNoDialog.show();
            // The attributes are copied from the window after show() and written back, so only the
            // width, margin and height change from the dialog's own layout.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(mNoDialog.getWindow().getAttributes());
            // Screens at least 720 px wide get a scaled width of 320; narrower ones span the full
            // width with an 8 dp margin, which the window takes as a fraction of the width.
            if (ScreenUtil.screenWidth() >= 720) {
                lp.width = ScreenUtil.scale(320);
            } else {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.horizontalMargin = (float) ScreenUtil.scale(8) / ScreenUtil.screenWidth();
            }
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mNoDialog.getWindow().setAttributes(lp);
        }
    }
}
