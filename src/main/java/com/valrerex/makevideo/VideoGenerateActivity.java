/*
 * Runs the slideshow editor. onCreate resets the shared editor state, wires the bars and buttons,
 * gives each photo a clip of clipDuration on IEManager's timeline and submits the LoadTask steps
 * that build the lists. togglePreview plays or pauses together the music, the live-design frame
 * loop and a Timer that scrolls the timeline; prepareMusic, updateMusicState and onDestroy manage
 * the music player. Results from the music (786), theme (412) and pack (413) screens update the
 * choice, and save pauses the preview and hands the photos, chosen frame, live design and music to
 * IEManager.saveVideo.
 */
package com.valrerex.makevideo;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makevideo.imageeditor.IEManager;
import com.makevideo.imageeditor.transitions.*;
import com.valrerex.data.animation.OfficeAnimationActivity;
import com.valrerex.photoslideshowwithmusic.OfficeManager;
import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.photoslideshowwithmusic.taskscheduler.TaskRunner;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimeZone;

import app.analytics.EventAndProtoWriter;
import app.base.BaseActivity;
import app.slideshow.BackgroundExecutor;
import app.slideshow.ButtonClickHandler;
import app.slideshow.LoadTask;
import app.slideshow.SaveProgressDialog;
import app.slideshow.SaveCallback;
import app.slideshow.SeekBarHandler;
import app.slideshow.StoragePaths;
import app.slideshow.UiUpdateTask;
import app.slideshow.VideoTask;
import app.slideshow.tasks.AudioAdapter;
import app.slideshow.tasks.LiveDesignEntry;
import app.task.BackgroundTask;
import app.themes.ThemeEntry;
import music.AudioFileHolder;
import theme.ThemeAdapter;
import thumbnail.ThumbnailAdapter;

/**
 * The slideshow editor, opened with the frames in "image path list": a preview with a scrolling
 * timeline, the theme-frame, live-design and transition lists, the seconds per photo, the music
 * and its start, and the save through the renderer, which ends in VideoPlayer.
 */
public class VideoGenerateActivity extends BaseActivity {
    /** Set by the reshuffle screen when it opens this screen, cleared when it closes. */
    public static boolean isStarted;
    /** Milliseconds each photo shows. */
    public static int clipDuration = 2000;
    /** The duration bar's last position (seconds - 2). */
    public static int speedProgress;
    /** How far the preview has scrolled the timeline. */
    public static int scrollPosition;
    public static boolean useTransition = true;
    /** The chosen music file, or null. */
    public static String selectedMusicPath;
    /** The folder of the chosen live design. */
    public static String backgroundDirPath;
    /** The frames of the chosen live design ("d*" files), which the frame loop plays. */
    public static ArrayList<String> backgroundPaths = new ArrayList<>();
    /**
     * Another name for the same list object as backgroundPaths; if backgroundPaths were
     * reassigned, framePaths would keep the old list.
     */
    public static List<String> framePaths = backgroundPaths;

    public ArrayList<String> imageList;
    /** Index in mixList: presets 0-9 cycle themeTransitions0..9, 10-74 one transition each. */
    public int selectedTheme;
    /**
     * Each preset array holds ten transition classes, and getTransition makes an instance of one
     * by reflection.
     */
    public final Class<?>[] themeTransitions0 = {FadeTransition.class, DirectionalTransition.class, CubeTransition.class, CrossZoomTransition.class, DreamyTransition.class, WipeLeftTransition.class, SwirlTransition.class, HeartTransition.class, RadialTransition.class, SimpleZoomTransition.class};
    public final Class<?>[] themeTransitions1 = {WipeRightTransition.class, WipeLeftTransition.class, WipeUpTransition.class, WipeDownTransition.class, DirectionalWipeTransition.class, DirectionalTransition.class, SwapTransition.class, SqueezeTransition.class, WindowSliceTransition.class, WindowBlindsTransition.class};
    public final Class<?>[] themeTransitions2 = {CircleTransition.class, CircleOpenTransition.class, CircleCropTransition.class, ZoomInCirclesTransition.class, RadialTransition.class, PinWheelTransition.class, RippleTransition.class, WaterDropTransition.class, HeartTransition.class, PolkaDotsCurtainTransition.class};
    public final Class<?>[] themeTransitions3 = {FadeTransition.class, FadeColorTransition.class, FadeGrayScaleTransition.class, LinearBlurTransition.class, LuminanceMeltTransition.class, MultiplyBlendTransition.class, ColorPhaseTransition.class, ColorDistanceTransition.class, BurnTransition.class, DreamyTransition.class};
    public final Class<?>[] themeTransitions4 = {CubeTransition.class, DoorWayTransition.class, SwapTransition.class, StereoViewerTransition.class, InvertedPageCurlTransition.class, RotateScaleFadeTransition.class, SimpleZoomTransition.class, DreamyZoomTransition.class, CrossZoomTransition.class, BounceTransition.class};
    public final Class<?>[] themeTransitions5 = {MosaicTransition.class, PixelizeTransition.class, GridFlipTransition.class, RandomSquaresTransition.class, SquaresWireTransition.class, HexagonalTransition.class, KaleidoScopeTransition.class, FlyEyeTransition.class, CrossHatchTransition.class, PerlinTransition.class};
    public final Class<?>[] themeTransitions6 = {GlitchDisplaceTransition.class, GlitchMemoriesTransition.class, MorphTransition.class, CrossWarpTransition.class, DirectionalWarpTransition.class, SwirlTransition.class, UndulatingBurnOutTransition.class, WindTransition.class, DoomScreenTransition.class, AngularTransition.class};
    public final Class<?>[] themeTransitions7 = {BowTieHorizontalTransition.class, BowTieVerticalTransition.class, AngularTransition.class, PolarFunctionTransition.class, ButterflyWaveScrawlerTransition.class, CannabisLeafTransition.class, CrazyParametricFunTransition.class, HeartTransition.class, CircleTransition.class, RadialTransition.class};
    public final Class<?>[] themeTransitions8 = {WipeUpTransition.class, SqueezeTransition.class, BounceTransition.class, WindowSliceTransition.class, WindTransition.class, WindowBlindsTransition.class, DoorWayTransition.class, CubeTransition.class, SwapTransition.class, DirectionalTransition.class};
    public final Class<?>[] themeTransitions9 = {FadeTransition.class, MosaicTransition.class, RippleTransition.class, DreamyTransition.class, PixelizeTransition.class, CrossZoomTransition.class, BurnTransition.class, MorphTransition.class, PinWheelTransition.class, ZoomInCirclesTransition.class};

    /** Theme frames (ThemeEntry), live designs (LiveDesignEntry), transitions (MixEntry). */
    public ArrayList themeList;
    public ArrayList liveDesignList;
    public ArrayList mixList;
    public ThumbnailAdapter thumbnailAdapter;
    public AudioAdapter audioAdapter;
    public ThemeAdapter themeAdapter;
    public RecyclerView thumbnailRecyclerView;
    public RecyclerView audioRecyclerView;
    public RecyclerView themeRecyclerView;

    public ImageView previewImageView;
    public ImageView backgroundImageView;
    public HorizontalThumbnailListView thumbnailListView;
    public View rootLayout;
    public View playButton;
    public View playIcon;
    public View musicLayout;
    public View noMusicLayout;
    public TextView musicNameText;
    public TextView startTimeText;
    public TextView durationText;
    public SeekBar musicSeekBar;

    public MediaPlayer mediaPlayer;
    public int musicStartPosition;
    public Timer previewTimer = new Timer();
    public boolean isPlaying;
    /**
     * Sum of all clip durations in milliseconds, set once in onCreate; the timer period is derived
     * from it.
     */
    public long totalDuration;

    /** The live design's frame loop (LoadTask's frame step), run on handler. */
    public LoadTask frameRunnable;
    /**
     * Bound to the main looper, so frame steps run on it can touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean stopped = true;
    public boolean animatorStarted;
    public int frameIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_generate);
        // A missing extra becomes an empty list, so the timeline, the clip loop and the
        // first-photo check all cope with no photos.
        imageList = getIntent().getStringArrayListExtra("image path list");
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        rootLayout = findViewById(R.id.editor_root);
        playButton = findViewById(R.id.editor_play);
        playIcon = findViewById(R.id.editor_play_icon);
        previewImageView = findViewById(R.id.editor_theme);
        backgroundImageView = findViewById(R.id.editor_animation);
        thumbnailListView = findViewById(R.id.editor_timeline);
        thumbnailRecyclerView = findViewById(R.id.editor_themes);
        audioRecyclerView = findViewById(R.id.editor_live_designs);
        // The view ids pair thumbnailRecyclerView with the theme frames, audioRecyclerView with
        // the live designs and themeRecyclerView with the transitions.
        themeRecyclerView = findViewById(R.id.editor_transitions);
        durationText = findViewById(R.id.editor_duration_text);
        musicLayout = findViewById(R.id.editor_music_panel);
        noMusicLayout = findViewById(R.id.editor_add_music);
        musicNameText = findViewById(R.id.editor_music_name);
        startTimeText = findViewById(R.id.editor_music_start);
        musicSeekBar = findViewById(R.id.editor_music_bar);
        for (RecyclerView list : new RecyclerView[]{thumbnailRecyclerView, audioRecyclerView, themeRecyclerView}) {
            list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }
        thumbnailListView.setItems(imageList);
        if (!imageList.isEmpty()) {
            Glide.with(this).load(imageList.get(0)).into((ImageView) findViewById(R.id.editor_photo));
        }

        // A new editor starts at the timeline's start, without music, theme frame or live design.
        scrollPosition = 0;
        selectedMusicPath = null;
        OfficeManager.setMusic(false);
        OfficeManager.setTime(0);
        OfficeManager.setThemePhoto(0);
        OfficeManager.setTheme(null);
        OfficeManager.setAnimationPhoto(0);
        // One frame loop is created per editor and reused, and togglePreview, loadLiveDesign and
        // onDestroy start or stop this instance.
        frameRunnable = new LoadTask(this, 6);

        SeekBar durationBar = findViewById(R.id.editor_duration_bar);
        durationBar.setProgress(speedProgress);
        // speedProgress is not reset, so the seconds per photo carry over between editors:
        // progress 0 gives 2000 ms and progress 3 gives 5000 ms.
        clipDuration = (speedProgress + 2) * 1000;
        durationText.setText(String.valueOf(speedProgress + 2));
        // SeekBarHandler mode 1 serves the duration bar and mode 0 the music bar, while
        // ButtonClickHandler mode 1 serves the add-music panel and mode 0 the remove button.
        durationBar.setOnSeekBarChangeListener(new SeekBarHandler(this, 1));
        musicSeekBar.setOnSeekBarChangeListener(new SeekBarHandler(this, 0));
        noMusicLayout.setOnClickListener(new ButtonClickHandler(this, 1));
        findViewById(R.id.editor_remove_music).setOnClickListener(new ButtonClickHandler(this, 0));
        playButton.setOnClickListener(v -> togglePreview());
        findViewById(R.id.editor_save).setOnClickListener(v -> save());

        long start = 0L;
        for (int i = 0; i < imageList.size(); i++) {
            // Clips are laid end to end: with 5 photos of 2000 ms, clip 0 spans 0 to 2000 and clip
            // 4 spans 8000 to 10000, making totalDuration 10000; no photos give 0.
            IEManager.getInstance().setClipDuration(i, clipDuration, start, start + clipDuration);
            start += clipDuration;
        }
        totalDuration = start;
        // Theme frames, live designs and transitions are listed; the clips get their transitions,
        // then the preview starts.
        for (int step : new int[]{0, 1, 4, 2, 5}) {
            // Each step is a separate LoadTask, submitted to the shared executor in the listed
            // order.
            BackgroundExecutor.executor.execute(new LoadTask(this, step));
        }
    }

    /** Play: music, live design and timeline run; pause stops all three. */
    private void togglePreview() {
        if (isPlaying) {
            isPlaying = false;
            playIcon.setVisibility(View.VISIBLE);
            // Pausing cancels the timer so no later tick moves the timeline, then pauses the music
            // and stops the live-design loop.
            previewTimer.cancel();
            stopPreview();
            frameRunnable.stopPlayback();
            return;
        }
        isPlaying = true;
        playIcon.setVisibility(View.GONE);
        // Music plays only if prepareMusic has built a player; otherwise the preview runs silent.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        // The frame loop starts only when the live-design flag is 1, which loadLiveDesign sets.
        if (OfficeManager.getAnimationPhoto() == 1) {
            frameRunnable.start();
        }
        // The timer moves the timeline 7 pixels a tick, so its whole length takes totalDuration.
        long period = Math.max(10L, totalDuration * 7 / Math.max(7, thumbnailListView.getScrollRange()));
        // A cancelled java.util.Timer cannot take new tasks, so each play creates a fresh one.
        previewTimer = new Timer();
        previewTimer.schedule(new UiUpdateTask(this), period, period);
    }

    /** Pauses the music. */
    public void stopPreview() {
        // Pausing is skipped when nothing plays, so stopping twice changes nothing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /** A new player for selectedMusicPath, at musicStartPosition. */
    public void prepareMusic() {
        // The old player is released before the new one is built, so at most one player is held.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        try {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(selectedMusicPath);
            // prepare blocks until the file is ready, so the seek and getDuration below see a
            // prepared player.
            player.prepare();
            player.seekTo(musicStartPosition);
            musicSeekBar.setMax(player.getDuration());
            mediaPlayer = player;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** After the music was removed, its player goes too. */
    public void updateMusicState() {
        // The player is released only when the path has been cleared, but the name text is cleared
        // in either case.
        if (selectedMusicPath == null && mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        musicNameText.setText("");
    }

    /** Plays the live design of that folder over the preview (null: none); a pack not here yet is fetched. */
    public void loadLiveDesign(String folderName) {
        // null hides the overlay, stops the loop and clears the flag that save and togglePreview
        // read.
        if (folderName == null) {
            OfficeManager.setAnimationPhoto(0);
            frameRunnable.stopPlayback();
            backgroundImageView.setVisibility(View.GONE);
            return;
        }
        String dir = StoragePaths.getAnimationPath(this) + folderName;
        // Only a directory counts as present; the flag is set before VideoTask mode 0 is handed to
        // TaskRunner.
        if (new File(dir).isDirectory()) {
            backgroundDirPath = dir;
            OfficeManager.setAnimationPhoto(1);
            TaskRunner.execute(new VideoTask(this, 0));
        } else {
            // The pack screen returns "foldername" and "pos" with request code 413.
            startActivityForResult(new Intent(this, OfficeAnimationActivity.class), 413);
        }
    }

    private void save() {
        if (isPlaying) {
            // A running preview is paused through togglePreview, which also stops the timer and
            // the frame loop, before the dialog covers the screen.
            togglePreview();
        }
        SaveProgressDialog dialog = new SaveProgressDialog(this);
        // Back presses cannot dismiss the dialog; SaveCallback receives it along with the
        // activity.
        dialog.setCancelable(false);
        dialog.show();
        File dir = new File(StoragePaths.dcimVideoDir);
        dir.mkdirs();
        // Named by the current time in milliseconds, so successive saves get different files.
        File output = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        // The frame and the live design chosen in the editor are kept as settings.
        String frame = OfficeManager.getThemePhoto() == 1 ? OfficeManager.getTheme() : null;
        // The frame and the live design are passed only when their flags are 1; otherwise
        // saveVideo gets null for them.
        List<String> design = OfficeManager.getAnimationPhoto() == 1 ? backgroundPaths : null;
        IEManager.getInstance().saveVideo(imageList, frame, design, selectedMusicPath, musicStartPosition, output, new SaveCallback(this, dialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, or results without data, change nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 786) {
            // A missing extra concatenates to the text "null", a path that normally does not
            // exist, so selectedMusicPath ends up null; BackgroundTask mode 11 still runs with the
            // holder.
            File file = new File("" + data.getStringExtra("audiopath"));
            selectedMusicPath = file.exists() ? file.getAbsolutePath() : null;
            new BackgroundTask(11, new AudioFileHolder(file, this, data)).run();
        } else if (requestCode == 412 && thumbnailAdapter != null) {
            // The frame chosen on the theme screen ("themename") shows as if tapped here.
            thumbnailAdapter.notifyDataSetChanged();
            // The adapter check above drops a result that arrives before the theme list's adapter
            // exists.
            String frame = data.getStringExtra("themename");
            // Every entry whose file name equals the returned one fires onThemeClick, so
            // duplicates fire more than once, and a null name matches none.
            for (int i = 0; i < themeList.size(); i++) {
                if (((ThemeEntry) themeList.get(i)).fileName.equals(frame)) {
                    new EventAndProtoWriter(this).onThemeClick(i);
                }
            }
        } else if (requestCode == 413 && liveDesignList != null) {
            String folderName = data.getStringExtra("foldername");
            // Every matching entry is marked through select; loadLiveDesign runs even when none
            // matches, and with a null name it clears the live design.
            for (int i = 0; i < liveDesignList.size(); i++) {
                if (((LiveDesignEntry) liveDesignList.get(i)).name.equals(folderName)) {
                    audioAdapter.select(i);
                }
            }
            loadLiveDesign(folderName);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the reshuffle screen's flag and stops the timer, the frame loop and the player,
        // so nothing keeps running for a destroyed editor.
        isStarted = false;
        previewTimer.cancel();
        frameRunnable.stopPlayback();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /** "mm:ss" of a position in milliseconds. */
    public static String formatTime(int millis) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.US);
        // UTC keeps the local offset out, so the value formats as elapsed time: 75000 gives 01:15,
        // and anything past an hour wraps, with 3660000 giving 01:00.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** A new transition of that class. */
    public static AbstractTransition getTransition(VideoGenerateActivity activity, Class<?> transition) {
        try {
            // Any constructor failure, including a missing or inaccessible no-argument
            // constructor, yields null, so callers must check for it.
            return (AbstractTransition) transition.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
