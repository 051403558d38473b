/*
 * Stands in for the video renderer (com.makevideo.imageeditor.IEManager), which can't be had here. It keeps,
 * per clip, the transition and duration it is given, and saveVideo writes, on a worker thread, an output
 * file computed from all of its inputs: a text listing of every clip (its image's path and SHA-256, start,
 * end, duration, transition and transition duration), of the frame over the video and the live-design
 * frames under it when they are given (path, SHA-256), and of the music (path, SHA-256, start). It draws and
 * encodes nothing. Progress goes to the listener's onSaveProgress on the main thread, then onSaved(output);
 * a missing image, frame or music file, or an output it can't write, ends in onSaveFailed().
 */
package com.makevideo.imageeditor;

import com.makevideo.imageeditor.transitions.AbstractTransition;
import com.makevideo.imageeditor.utils.Logger;
import com.makevideo.imageeditor.utils.UiThreadUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class IEManager {
    /** Clip length used for a clip whose duration was never set. */
    public static final long DEFAULT_CLIP_DURATION = 2000L;

    private static IEManager instance;

    private final List<Clip> clips = new ArrayList<>();

    private static final class Clip {
        AbstractTransition transition;
        int transitionDuration;
        boolean transitionFlag;
        long duration = -1;
        long start;
        long end;
    }

    public static synchronized IEManager getInstance() {
        if (instance == null) {
            instance = new IEManager();
        }
        return instance;
    }

    private Clip clip(int index) {
        while (clips.size() <= index) {
            clips.add(new Clip());
        }
        return clips.get(index);
    }

    /** The transition into the next clip (null: a cut) and how long it lasts. */
    public synchronized void setTransition(int index, AbstractTransition transition, int durationMs, boolean flag) {
        Clip clip = clip(index);
        clip.transition = transition;
        clip.transitionDuration = durationMs;
        clip.transitionFlag = flag;
    }

    /** How long the clip's image shows, and where in the video it starts and ends. */
    public synchronized void setClipDuration(int index, long durationMs, long startMs, long endMs) {
        Clip clip = clip(index);
        clip.duration = durationMs;
        clip.start = startMs;
        clip.end = endMs;
    }

    /**
     * Saves the video of the given images (one clip each, in order), with the frame image over it and the
     * live-design frames under it (null for none) and the music (null for none) from musicStartMs on, into
     * output. Returns at once; the listener is called on the main thread.
     */
    public void saveVideo(List<String> images, String framePath, List<String> designPaths, String musicPath,
            long musicStartMs, File output, SaveListener listener) {
        final List<String> paths = new ArrayList<>(images);
        final List<String> design = designPaths == null ? new ArrayList<>() : new ArrayList<>(designPaths);
        final String text;
        synchronized (this) {
            text = describeClips(paths);
        }
        new Thread(() -> write(paths, text, framePath, design, musicPath, musicStartMs, output, listener),
                "IEManager-save").start();
    }

    private String describeClips(List<String> paths) {
        StringBuilder sb = new StringBuilder();
        long next = 0L;
        for (int i = 0; i < paths.size(); i++) {
            Clip clip = i < clips.size() ? clips.get(i) : new Clip();
            long duration = clip.duration >= 0 ? clip.duration : DEFAULT_CLIP_DURATION;
            long start = clip.duration >= 0 ? clip.start : next;
            long end = clip.duration >= 0 ? clip.end : start + duration;
            next = end;
            sb.append("clip ").append(i).append(" start=").append(start).append(" end=").append(end)
                    .append(" duration=").append(duration)
                    .append(" transition=").append(clip.transition == null ? "none" : clip.transition.getClass().getSimpleName())
                    .append(" transitionDuration=").append(clip.transition == null ? 0 : clip.transitionDuration)
                    .append(" transitionFlag=").append(clip.transitionFlag).append('\n');
        }
        return sb.append("length=").append(next).append('\n').toString();
    }

    private void write(List<String> paths, String clipText, String framePath, List<String> design, String musicPath,
            long musicStartMs, File output, SaveListener listener) {
        try {
            if (paths.isEmpty()) {
                throw new IOException("no images");
            }
            StringBuilder sb = new StringBuilder("IEManager video 1\nclips=").append(paths.size()).append('\n');
            sb.append(clipText);
            for (int i = 0; i < paths.size(); i++) {
                sb.append("image ").append(i).append(' ').append(paths.get(i))
                        .append(" sha256=").append(digest(new File(paths.get(i)))).append('\n');
                progress(listener, 90f * (i + 1) / paths.size());
            }
            if (framePath != null) {
                sb.append("frame=").append(framePath).append(" sha256=").append(digest(new File(framePath))).append('\n');
            }
            for (int i = 0; i < design.size(); i++) {
                sb.append("design ").append(i).append(' ').append(design.get(i))
                        .append(" sha256=").append(digest(new File(design.get(i)))).append('\n');
            }
            if (musicPath == null) {
                sb.append("music=none\n");
            } else {
                sb.append("music=").append(musicPath).append(" start=").append(musicStartMs)
                        .append(" sha256=").append(digest(new File(musicPath))).append('\n');
            }
            try (Writer out = new OutputStreamWriter(new FileOutputStream(output), StandardCharsets.UTF_8)) {
                out.write(sb.toString());
            }
            progress(listener, 100f);
            Logger.d("IEManager", "saved " + output);
            UiThreadUtil.post(() -> listener.onSaved(output));
        } catch (IOException | RuntimeException e) {
            Logger.d("IEManager", "save failed: " + e);
            if (output != null) {
                output.delete();
            }
            UiThreadUtil.post(listener::onSaveFailed);
        }
    }

    private static void progress(SaveListener listener, float percent) {
        UiThreadUtil.post(() -> listener.onSaveProgress("Saving video", percent));
    }

    private static String digest(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                md.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
