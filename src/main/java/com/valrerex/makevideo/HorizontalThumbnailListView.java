/*
 * A horizontal scroll view holding one LinearLayout row of square thumbnails loaded by Glide.
 * setItems rebuilds the row and getScrollRange turns the item count into pixels. onScrollChanged
 * both moves the row and sets isScrollEnd, so whatever drives the scroll can tell when the end is
 * reached.
 */
package com.valrerex.makevideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.slideshow.ThumbnailGestureListener;

/**
 * The editor's timeline: one thumbnail per frame in a row the preview scrolls through. Half the
 * view's width of padding on each side lets the row pass the whole view. The preview timer drives
 * it through onScrollChanged(newX, oldX, 0, 0); touches go to ThumbnailGestureListener.
 */
public class HorizontalThumbnailListView extends HorizontalScrollView {
    public boolean isScrollEnd;
    public boolean isAutoScroll;
    public AdapterView.OnItemClickListener itemClickListener;
    public List<String> items = new ArrayList<>();
    public Object selectedItem;
    private final LinearLayout row;
    private final int thumbnailSize;
    private final GestureDetector detector;

    public HorizontalThumbnailListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
        // 64 dp in pixels, for example 128 at density 2.0; every thumbnail is this wide and this
        // high.
        thumbnailSize = Math.round(64 * getResources().getDisplayMetrics().density);
        detector = new GestureDetector(context, new ThumbnailGestureListener(this));
    }

    /** Shows one thumbnail per path, in order. */
    public void setItems(List<String> paths) {
        // The list is kept by reference, so getScrollRange follows later changes to it even though
        // the row is not rebuilt.
        items = paths;
        row.removeAllViews();
        for (String path : paths) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.addView(image, new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize));
            Glide.with(this).load(path).into(image);
        }
    }

    /** How far the row scrolls from the first thumbnail to the last (the padding takes the rest). */
    public int getScrollRange() {
        // For example, 10 paths at 128 px give 1280. With half the width padded on each side,
        // scrolling exactly this far carries the row from the first thumbnail's left edge at the
        // view's center to the last thumbnail's right edge there.
        return items.size() * thumbnailSize;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted: a layout request made while the view is being laid out is dropped.
        post(() -> row.setPadding(w / 2, 0, w / 2, 0));
    }

    /** Moves the row to x and tells whether the end is reached. */
    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        scrollTo(x, 0);
        // True once x reaches the range, for example 1280 for 10 thumbnails of 128 px.
        isScrollEnd = x >= getScrollRange();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super.onTouchEvent is not called, so touches do not drag the view; only the gesture
        // listener reacts.
        return detector.onTouchEvent(event);
    }
}
