/*
 * Stands in for the video-player widget com.dueeeke.videoplayer.player.VideoView, which can't be had here:
 * a view that hands playback on to android.widget.VideoView (setUrl -> its video path, start, c() pause,
 * i() resume, f() release) and shows the controller given to setVideoController over it.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class VideoView extends FrameLayout {
    private final android.widget.VideoView player;
    private View controller;
    private String url;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Shows the controller over the video, in place of any earlier one. */
    public void setVideoController(View videoController) {
        if (controller != null) {
            removeView(controller);
        }
        controller = videoController;
        if (videoController != null) {
            addView(videoController, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
    }

    public void setUrl(String url) {
        this.url = url;
        player.setVideoPath(url);
    }

    public void start() {
        player.start();
    }

    /** Pauses playback. */
    public void c() {
        player.pause();
    }

    /** Resumes playback after c(). */
    public void i() {
        if (url != null && !player.isPlaying()) {
            player.start();
        }
    }

    /** Releases the player. */
    public void f() {
        player.stopPlayback();
    }
}
