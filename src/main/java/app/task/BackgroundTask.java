/*
 * Bundles many small jobs into one Runnable: the kind number picks the work in run(), and target
 * holds the object that job reads or changes, so each kind fixes the type target must have. The
 * jobs copy bundled assets into storage, set up ad objects on several screens, build adapters and
 * clip transitions for the slideshow editor, drive preview playback, and remove saved videos
 * through the media store. Kinds 15, 19, 22 and 28 only post a new task of kind 14, 18, 21 or 27
 * that wraps themselves, which is why those four jobs reach their data through ((BackgroundTask)
 * target).target. The task holds no mutable state of its own; every change lands on the target,
 * the IEManager instance, static fields of VideoGenerateActivity and OfficeManager, or disk.
 */
package app.task;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.makevideo.imageeditor.IEManager;
import com.makevideo.imageeditor.transitions.AbstractTransition;
import com.makevideo.imageeditor.transitions.AngularTransition;
import com.makevideo.imageeditor.transitions.BounceTransition;
import com.makevideo.imageeditor.transitions.BowTieHorizontalTransition;
import com.makevideo.imageeditor.transitions.BowTieVerticalTransition;
import com.makevideo.imageeditor.transitions.BurnTransition;
import com.makevideo.imageeditor.transitions.ButterflyWaveScrawlerTransition;
import com.makevideo.imageeditor.transitions.CannabisLeafTransition;
import com.makevideo.imageeditor.transitions.CircleCropTransition;
import com.makevideo.imageeditor.transitions.CircleOpenTransition;
import com.makevideo.imageeditor.transitions.CircleTransition;
import com.makevideo.imageeditor.transitions.ColorDistanceTransition;
import com.makevideo.imageeditor.transitions.ColorPhaseTransition;
import com.makevideo.imageeditor.transitions.CrazyParametricFunTransition;
import com.makevideo.imageeditor.transitions.CrossHatchTransition;
import com.makevideo.imageeditor.transitions.CrossWarpTransition;
import com.makevideo.imageeditor.transitions.CrossZoomTransition;
import com.makevideo.imageeditor.transitions.CubeTransition;
import com.makevideo.imageeditor.transitions.DirectionalTransition;
import com.makevideo.imageeditor.transitions.DirectionalWarpTransition;
import com.makevideo.imageeditor.transitions.DirectionalWipeTransition;
import com.makevideo.imageeditor.transitions.DoomScreenTransition;
import com.makevideo.imageeditor.transitions.DoorWayTransition;
import com.makevideo.imageeditor.transitions.DreamyTransition;
import com.makevideo.imageeditor.transitions.DreamyZoomTransition;
import com.makevideo.imageeditor.transitions.FadeColorTransition;
import com.makevideo.imageeditor.transitions.FadeGrayScaleTransition;
import com.makevideo.imageeditor.transitions.FadeTransition;
import com.makevideo.imageeditor.transitions.FlyEyeTransition;
import com.makevideo.imageeditor.transitions.GlitchDisplaceTransition;
import com.makevideo.imageeditor.transitions.GlitchMemoriesTransition;
import com.makevideo.imageeditor.transitions.GridFlipTransition;
import com.makevideo.imageeditor.transitions.HeartTransition;
import com.makevideo.imageeditor.transitions.HexagonalTransition;
import com.makevideo.imageeditor.transitions.InvertedPageCurlTransition;
import com.makevideo.imageeditor.transitions.KaleidoScopeTransition;
import com.makevideo.imageeditor.transitions.LinearBlurTransition;
import com.makevideo.imageeditor.transitions.LuminanceMeltTransition;
import com.makevideo.imageeditor.transitions.MorphTransition;
import com.makevideo.imageeditor.transitions.MosaicTransition;
import com.makevideo.imageeditor.transitions.MultiplyBlendTransition;
import com.makevideo.imageeditor.transitions.PerlinTransition;
import com.makevideo.imageeditor.transitions.PinWheelTransition;
import com.makevideo.imageeditor.transitions.PixelizeTransition;
import com.makevideo.imageeditor.transitions.PolarFunctionTransition;
import com.makevideo.imageeditor.transitions.PolkaDotsCurtainTransition;
import com.makevideo.imageeditor.transitions.RadialTransition;
import com.makevideo.imageeditor.transitions.RandomSquaresTransition;
import com.makevideo.imageeditor.transitions.RippleTransition;
import com.makevideo.imageeditor.transitions.RotateScaleFadeTransition;
import com.makevideo.imageeditor.transitions.SimpleZoomTransition;
import com.makevideo.imageeditor.transitions.SquaresWireTransition;
import com.makevideo.imageeditor.transitions.SqueezeTransition;
import com.makevideo.imageeditor.transitions.StereoViewerTransition;
import com.makevideo.imageeditor.transitions.SwapTransition;
import com.makevideo.imageeditor.transitions.SwirlTransition;
import com.makevideo.imageeditor.transitions.UndulatingBurnOutTransition;
import com.makevideo.imageeditor.transitions.WaterDropTransition;
import com.makevideo.imageeditor.transitions.WindTransition;
import com.makevideo.imageeditor.transitions.WindowBlindsTransition;
import com.makevideo.imageeditor.transitions.WindowSliceTransition;
import com.makevideo.imageeditor.transitions.WipeDownTransition;
import com.makevideo.imageeditor.transitions.WipeLeftTransition;
import com.makevideo.imageeditor.transitions.WipeRightTransition;
import com.makevideo.imageeditor.transitions.WipeUpTransition;
import com.makevideo.imageeditor.transitions.ZoomInCirclesTransition;
import com.makevideo.imageeditor.utils.UiThreadUtil;
import com.valrerex.data.animation.OfficeAnimationActivity;
import com.valrerex.data.theme.OfficeThemeActivity;
import com.valrerex.establishaudiofile.EstablishAudioActivity;
import com.valrerex.makevideo.HorizontalThumbnailListView;
import com.valrerex.makevideo.VideoGenerateActivity;
import com.valrerex.photoslideshowwithmusic.HomeActivity;
import com.valrerex.photoslideshowwithmusic.OfficeManager;
import com.valrerex.photoslideshowwithmusic.R;
import com.valrerex.photoslideshowwithmusic.easyphotos.ui.PuzzleSelectorActivity;
import com.valrerex.photoslideshowwithmusic.mymovie.MyPlayer;
import com.valrerex.photoslideshowwithmusic.mymovie.OfficeListedMovie;
import com.valrerex.photoslideshowwithmusic.mymovie.VideoPlayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

import app.slideshow.tasks.AudioAdapter;
import dialog.FileDeleteHolder;
import holder.ActivityHolder;
import listener.ClickListener;
import slideshow.ui.DeleteFileClickListener;
import slideshow.ui.DeleteVideoClickListener;
import slideshow.ui.VideoGridAdapter;
import slideshow.ui.VideoPlayerHolder;
import music.AudioFileHolder;
import n8.x_2;
import app.slideshow.BackgroundExecutor;
import app.slideshow.LoadTask;
import app.slideshow.SeekBarHandler;
import app.slideshow.StoragePaths;
import app.slideshow.UiUpdateTask;
import theme.ThemeAdapter;
import thumbnail.ThumbnailAdapter;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Runnable dispatcher: each instance performs one job, chosen by kind, each time run() is called.
 * Both fields are final, so the same instance can be posted or executed again and will repeat the
 * same job on the same target.
 */
public final class BackgroundTask implements Runnable {

    /**
     * Object the job works on; its required type depends on kind, for example a View for kind 0, a
     * LoadTask for kinds 8, 9, 10, 12, 16 and 17, and another BackgroundTask for kinds 14, 18, 21
     * and 27. A target of the wrong type surfaces as a ClassCastException inside run().
     */
    public final Object target;
    /**
     * Selects the branch of run(); the values 0 to 28 each have their own case, and any other
     * value falls to the default branch, which expects a VideoPlayer.
     */
    public final int kind;

    /**
     * Argument order is kind first, then target; wrapper kinds call new BackgroundTask(14, this)
     * and similar, so the inner task keeps a reference to the wrapper itself rather than to the
     * wrapper's target.
     */
    public BackgroundTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // Copies the bundled music, themes and animation into app storage when they are missing
    private void copyAssetsToStorage() {
        // The target is the kind-19 task that posted this one, and that task's target is the
        // HomeActivity, so this double cast only works for the chain 19 then 18. The same activity
        // is cast again before each of the three sections below.
        HomeActivity activity = (HomeActivity) ((BackgroundTask) target).target;
        int i2 = HomeActivity.defaultValue;
        activity.getClass();
        // ---------- music ----------
        if (new File(activity.musicPath).exists()) {
            // Existence alone decides here: any file already at musicPath, whatever its size or
            // contents, skips the music copy.
            Log.e("===Music Copying ...", "already copy..");
        } else {
            Log.e("===Music Copying ...", " copy..");
            // The raw resource is opened first; if creating the output file then throws
            // FileNotFoundException, the outer catch logs it and the music section ends without
            // writing anything.
            InputStream musicRawStream = activity.getResources().openRawResource(R.raw.theme_music_1);
            try {
                FileOutputStream musicFileStream = new FileOutputStream(activity.musicPath);
                byte[] musicBufferData = new byte[1024];
                try {
                    int musicCopyLength;
                    // Copies in 1024-byte chunks and stops as soon as read returns 0 or -1, so a
                    // 2500-byte resource is written as 1024, 1024 and 452 bytes.
                    while ((musicCopyLength = musicRawStream.read(musicBufferData)) > 0) {
                        musicFileStream.write(musicBufferData, 0, musicCopyLength);
                    }
                } catch (IOException e) {
                    // A read or write error stops the copy midway; the finally block below still
                    // runs and tries to close both streams.
                    e.printStackTrace();
                } finally {
                    // Ensure you close the streams
                    try {
                        // Each stream is closed in its own try, so an error while closing the
                        // resource stream does not keep the output file stream open.
                        musicRawStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("==", "" + e.getMessage());
                    }
                    try {
                        musicFileStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("==", "" + e.getMessage());
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Log.e("==", "" + e.getMessage());
            }
        }

        // Same HomeActivity as above, reached through the same double cast and used as the Context
        // for path lookups and asset access.
        Context context = (HomeActivity) ((BackgroundTask) target).target;
        context.getClass();
        File directory = new File(StoragePaths.getThemesDir(context));
        // ---------- theme ----------
        Boolean callfunction = false;
        if (directory.exists()) {
            // An existing themes directory counts as already filled when it lists at least one
            // entry; the .nomedia file created below is an entry too, so its presence alone skips
            // this section on later runs.
            String[] strings = directory.list();
            Log.e("==already directory", "==" + strings.length);
            callfunction = strings.length > 0;

        } else {
            // A missing directory is created and, since callfunction stays false, always leads
            // into the copy branch.
            directory.mkdirs();
        }

        if (callfunction) {
            Log.e("==theme already copying", "==");
        } else {
            Log.e("==theme copying", "==");
            String localPath = StoragePaths.getThemesDir(context);
            File pathName = new File(StoragePaths.getThemesDir(context));
            // Marker file inside the themes directory; it is created only when absent, and an
            // IOException while creating it is printed and the asset copy still goes ahead.
            File nomeadia = new File(pathName, ".nomedia");

            try {
                if (!nomeadia.exists()) {
                    nomeadia.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            String[] root = null;
            try {
                // Lists the names directly under the asset folder theme; each name is then opened
                // as theme/ plus that name and written to the same name inside the themes
                // directory.
                root = context.getAssets().list("theme");
            } catch (IOException e) {
                e.printStackTrace();
            }
            for (String s : root) {
                InputStream in = null;
                try {
                    in = context.getAssets().open("theme/" + s);
                    // Files already present in the themes directory are left as they are, so a
                    // repeated copy only adds the theme assets that are missing.
                    File parh_file = new File(localPath + "/" + s);
                    if (!parh_file.exists()) {
                        OutputStream out = new FileOutputStream(localPath + "/" + s);
                        byte[] buffer = new byte[1024];
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                        // Both streams are closed only after a full copy; an IOException for one
                        // asset is swallowed and the loop moves on to the next name.
                        out.close();
                        in.close();
                    }

                } catch (IOException e) {

                }
            }
        }

        Context context1 = (HomeActivity) ((BackgroundTask) target).target;
        context1.getClass();
        // The skip check for animation looks at a livedesign1 directory under getAnimationPath: it
        // counts as done when that directory exists and lists at least one file; otherwise the
        // directory is created and the copy and unzip below run.
        String localPath1 = StoragePaths.getAnimationPath(context1) + "livedesign1";
        File file1 = new File(localPath1);
        // ---------- animation ----------

        Boolean callfunction1 = false;
        if (file1.exists()) {
            File[] files = file1.listFiles();
            callfunction1 = files.length > 0;
        } else {
            file1.mkdirs();
        }
        if (callfunction1) {
            Log.e("==Animaton skip", "already copying...");
        } else {
            Log.e("==Animaton enter", "just copying...");
            // Every copy, unzip and delete path in this branch is built from getAnimationDir plus
            // a slash, for example that directory followed by /livedesign1.zip and /livedesign1.
            String localPath = StoragePaths.getAnimationDir(context1);
            File path = new File(localPath);
            File nomeadia = new File(path, ".nomedia");

            try {
                if (!nomeadia.exists()) {
                    nomeadia.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            InputStream in1 = null;

            try {
                // The zip comes from the asset animation/livedesign1.zip and is written only when
                // no zip of that name already sits in the directory; any IOException here is
                // ignored and the unzip step still runs.
                in1 = context1.getAssets().open("animation/livedesign1.zip");

                File file2 = new File(localPath + "/livedesign1.zip");
                if (!file2.exists()) {
                    FileOutputStream fout1 = new FileOutputStream(localPath + "/livedesign1.zip");
                    byte[] buffer1 = new byte[1024];
                    int read;
                    while ((read = in1.read(buffer1)) > 0) {
                        fout1.write(buffer1, 0, read);
                    }
                    fout1.close();
                    in1.close();
                }
            } catch (IOException ignored) {

            }

            try {
                // Extracts into the livedesign1 folder next to the zip; any exception from
                // HomeActivity.unzip is ignored and the method moves straight on to the cleanup
                // check.
                HomeActivity.unzip(new File(localPath + "/livedesign1.zip"), new File(localPath + "/livedesign1"));
            } catch (Exception ignored) {

            }
            String s = localPath + "/livedesign1";
            // The zip is deleted only once the extracted livedesign1 path is a directory, so when
            // extraction did not produce that directory the zip stays on disk.
            if (new File(s).isDirectory()) {
                File file2 = new File(localPath + "/livedesign1.zip");
                if (file2.exists()) {
                    file2.delete();

                }
            }
        }
    }

    /**
     * Removes the video a VideoPlayer is showing from the media store and then returns to
     * HomeActivity; it runs as kind 27. The target is the kind-28 task that posted it, whose
     * target is a VideoPlayerHolder, and that holder's player supplies the path, the Context,
     * resultLauncher and the activity to finish.
     */
    private void deleteMediaAndRestart() {
        BackgroundTask backgroundTask = (BackgroundTask) this.target;
        // videoPath is parsed as a Uri only so getPath() can be matched against the _data column;
        // for a plain path such as /sdcard/Movies/a.mp4, getPath() returns that same string.
        Uri myUri = Uri.parse(((VideoPlayerHolder) backgroundTask.target).player.videoPath);
        VideoPlayer paramClass2 = ((VideoPlayerHolder) backgroundTask.target).player;
        Context context = ((VideoPlayerHolder) backgroundTask.target).player;
        paramClass2.getClass();
        String[] strArr = {"_id"};
        ContentResolver myResolver2 = context.getContentResolver();
        Uri myUri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        // Looks up the _id of the row whose _data equals that path; only the first row is read,
        // and with no match idd stays 0.
        Cursor query = myResolver2.query(myUri2, strArr, "_data=?", new String[]{myUri.getPath()}, null);
        long idd = 0L;
        if (query != null && query.getCount() > 0) {
            query.moveToFirst();
            idd = query.getLong(query.getColumnIndexOrThrow("_id"));

        }
        query.close();
        Uri call = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf((int) idd));
        StringBuilder sb = new StringBuilder();
        sb.append("==");
        sb.append(call);
        Log.e("=File=====", sb.toString());

        PendingIntent pendingIntent = null;

        VideoPlayer paramClass = ((VideoPlayerHolder) backgroundTask.target).player;
        // The launcher that shows the system confirmation when the direct delete throws; the
        // player that owns it receives the user's answer.
        ActivityResultLauncher resultLaunchersss = ((VideoPlayerHolder) backgroundTask.target).player.resultLauncher;
        Context context1 = ((VideoPlayerHolder) backgroundTask.target).player;

        paramClass.getClass();
        ContentResolver resolver = context1.getContentResolver();


        try {
            Log.e("Try", "==" + paramClass.videoPath);
            // When delete returns without throwing, the progress dialog is closed, HomeActivity is
            // opened and the player finishes.
            resolver.delete(call, null, null);
            Dialog dialog = paramClass.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                paramClass.progressDialog.dismiss();
            }

            // The player is finished right after starting HomeActivity, so it does not stay open
            // behind the new screen.
            Intent intent = new Intent(paramClass, HomeActivity.class);
            intent.addFlags(335544320);
            paramClass.startActivity(intent);
            paramClass.finish();
        } catch (Exception exception) {
            // Deleting without permission fails; ask the user to confirm instead
            if (Build.VERSION.SDK_INT >= 30) {

                // On API 30 and higher a delete request for this single Uri is built whatever the
                // exception type, and the result comes back through resultLauncher.
                Log.e("1", "==" + paramClass.videoPath);
                ArrayList<Uri> arrayList = new ArrayList<>();
                arrayList.add(call);

                PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(resolver, arrayList);
                pendingIntent = createDeleteRequest;
            } else if (Build.VERSION.SDK_INT >= 29) {
                Log.e("2", "==" + paramClass.videoPath);
                // On API 29 only a RecoverableSecurityException yields a user action; any other
                // exception there, and any exception below API 29, leaves pendingIntent null, so
                // nothing is shown.
                if (exception instanceof RecoverableSecurityException) {
                    pendingIntent = ((RecoverableSecurityException) exception).getUserAction().getActionIntent();

                }

            }
            // Launching the IntentSender shows the system prompt; this method does not wait for
            // the user's choice and does not navigate away on this path.
            if (pendingIntent != null) {
                IntentSender intentSender = pendingIntent.getIntentSender();
                resultLaunchersss.launch(new IntentSenderRequest.Builder(intentSender).build());

            }
        }


    }

    /**
     * Runs the job chosen by kind. Every case ends with return, so there is no fall-through
     * between cases, and the cast at the top of each case fixes the type target must have for that
     * kind.
     */
    @Override
    public final void run() {

        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0: {
                // Kind 0: target is a View, and the input method manager is asked to show the soft
                // keyboard for it; the request normally only takes effect when the view can take
                // focus.
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);
                return;
            }
            // Kind 1: stores true in the ThreadLocal held in field v of an x_2, so only the thread
            // running this task sees that value.
            case 1:
                ((ThreadLocal) ((x_2) obj).v).set(true);
                return;
            case 2:
                // Kind 2: sets K to true on the AppStartTrace only while B is still null; once B
                // is set, the task changes nothing.
                if (((AppStartTrace) obj).B == null) {
                    ((AppStartTrace) obj).K = true;
                    return;
                }
                return;
            case 3: {
                // Kind 3: proceeds only when a() returns true. If the current time is still before
                // the date in b of the object from o.b(), g() is called; otherwise d() and c() of
                // i each yield a Task and the work continues once both finish.
                f9.l_2 consentManager = (f9.l_2) obj;
                if (consentManager.a()) {
                    f9.i_2 metadata = consentManager.o.b();
                    consentManager.n.getClass();
                    if (new Date(System.currentTimeMillis()).before(metadata.b)) {
                        consentManager.g();
                    } else {
                        i8.d_2 configSource = (i8.d_2) consentManager.i;
                        Task firstTask = configSource.d();
                        Task secondTask = configSource.c();
                        // whenAllComplete finishes after both tasks end, whether they succeed or
                        // fail; w3.b_2 then builds the next step on executor f, and the final
                        // listener is registered on that same executor with the chained task.
                        Task combinedTask = Tasks.whenAllComplete(firstTask, secondTask);
                        w3.b_2 continuation = new w3.b_2(consentManager, firstTask, secondTask, 6);
                        ScheduledExecutorService executor = consentManager.f;
                        Task chainedTask = combinedTask.continueWithTask(executor, continuation);
                        Tasks.whenAllComplete(chainedTask).addOnCompleteListener(executor, new x3.i_2(consentManager, 6, chainedTask));
                    }
                }
                return;
            }
            case 4: {
                // Kind 4: calls m() on field F of the h_2 target; the getClass() call on C throws
                // a NullPointerException when C is null, before m() runs.
                o9.h_2 adHolder = (o9.h_2) obj;
                s9.a_2 adLoader = adHolder.F;
                adHolder.C.getClass();
                adLoader.m();
                return;
            }
            case 5: {
                // Kind 5: creates a c4.h_2 for an OfficeAnimationActivity, keeps it in bannerAd
                // and makes it the only child of adContainer; removeAllViews first means running
                // this again replaces the earlier object instead of adding a second one.
                OfficeAnimationActivity paramClass = (OfficeAnimationActivity) obj;
                String callme = OfficeAnimationActivity.folderName;
                paramClass.getClass();
                c4.h_2 h_2 = new c4.h_2(paramClass);
                paramClass.bannerAd = h_2;
                h_2.setAdUnitId("YOUR_AD_UNIT_ID");
                paramClass.adContainer.removeAllViews();
                paramClass.adContainer.addView(paramClass.bannerAd);
                Display defaultDisplay = paramClass.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                // Width is turned into density-independent units: the container's pixel width, or
                // the display width when the container reports 0 because it has not been measured
                // yet, divided by density. For example 0 px on a 1080 px screen at density 2.75
                // gives 392.7, cut to 392 before c4.f_2.a receives it.
                float f2 = displayMetrics.density;
                float width = paramClass.adContainer.getWidth();
                if (width == 0.0f) {
                    width = displayMetrics.widthPixels;
                }
                c4.f_2 c4f2 = c4.f_2.a(paramClass, (int) (width / f2));
                paramClass.bannerAd.setAdSize(c4f2);
                // Unit id and size are both set on bannerAd before b(...) is called with a new
                // c4.e_2 built from j.h_2(18).
                j.h_2 builder = new j.h_2(18);
                c4.e_2 build = new c4.e_2(builder);
                paramClass.bannerAd.b(build);
                return;
            }
            case 6: {
                OfficeThemeActivity paramClass1 = (OfficeThemeActivity) obj;
                String callme1 = OfficeThemeActivity.folderName;
                paramClass1.getClass();
                c4.h_2 h_2_1 = new c4.h_2(paramClass1);
                paramClass1.bannerAd = h_2_1;
                h_2_1.setAdUnitId("YOUR_AD_UNIT_ID");
                // Same banner setup and width fallback as kind 5, using this screen's
                // adContainer.
                paramClass1.adContainer.removeAllViews();
                paramClass1.adContainer.addView(paramClass1.bannerAd);
                Display defaultDisplay1 = paramClass1.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics1 = new DisplayMetrics();
                defaultDisplay1.getMetrics(displayMetrics1);
                float f3 = displayMetrics1.density;
                float width1 = paramClass1.adContainer.getWidth();
                if (width1 == 0.0f) {
                    width1 = displayMetrics1.widthPixels;
                }
                // Example: a 1200 px wide adContainer at density 3.0 gives 1200 / 3.0 = 400, which
                // is passed on unchanged.
                c4.f_2 c4f21 = c4.f_2.a(paramClass1, (int) (width1 / f3));
                paramClass1.bannerAd.setAdSize(c4f21);
                j.h_2 builder1 = new j.h_2(18);
                c4.e_2 build1 = new c4.e_2(builder1);
                paramClass1.bannerAd.b(build1);
                return;
            }
            case 7: {
                EstablishAudioActivity paramClass2 = (EstablishAudioActivity) obj;
                int tab = EstablishAudioActivity.INITIAL_TAB;
                paramClass2.getClass();
                c4.h_2 h_2_2 = new c4.h_2(paramClass2);
                paramClass2.bannerAd = h_2_2;
                h_2_2.setAdUnitId("YOUR_AD_UNIT_ID");
                // Same banner setup and width fallback as kind 5; the banner is kept in
                // bannerAd.
                paramClass2.adContainer.removeAllViews();
                paramClass2.adContainer.addView(paramClass2.bannerAd);
                Display defaultDisplay2 = paramClass2.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics2 = new DisplayMetrics();
                defaultDisplay2.getMetrics(displayMetrics2);
                float f2 = displayMetrics2.density;
                float width2 = paramClass2.adContainer.getWidth();
                if (width2 == 0.0f) {
                    width2 = displayMetrics2.widthPixels;
                }
                // Example: a 720 px wide adContainer at density 2.0 yields 360 here.
                c4.f_2 c4f22 = c4.f_2.a(paramClass2, (int) (width2 / f2));
                paramClass2.bannerAd.setAdSize(c4f22);
                j.h_2 builder2 = new j.h_2(18);
                c4.e_2 build2 = new c4.e_2(builder2);
                paramClass2.bannerAd.b(build2);
                return;
            }
            case 8: {
                // Kind 8: builds a ThumbnailAdapter over the activity's themeList, attaches it to
                // thumbnailRecyclerView and selects position 0; the adapter is stored on the
                // activity first because the next two lines read it back from there.
                VideoGenerateActivity thumbnailListAdapter = ((LoadTask) obj).activity;
                ArrayList thumbnailUris = thumbnailListAdapter.themeList;
                thumbnailListAdapter.thumbnailAdapter = new ThumbnailAdapter(thumbnailListAdapter, thumbnailUris);
                ((LoadTask) obj).activity.thumbnailRecyclerView.setAdapter(((LoadTask) obj).activity.thumbnailAdapter);
                ((LoadTask) obj).activity.thumbnailAdapter.select(0);
                return;
            }
            case 9: {
                // Kind 9: same pattern with an AudioAdapter built over liveDesignList, set on
                // audioRecyclerView, again selecting position 0.
                VideoGenerateActivity audioFileAdapter = ((LoadTask) obj).activity;
                ArrayList filePaths = audioFileAdapter.liveDesignList;
                audioFileAdapter.audioAdapter = new AudioAdapter(audioFileAdapter, filePaths);
                ((LoadTask) obj).activity.audioRecyclerView.setAdapter(((LoadTask) obj).activity.audioAdapter);
                ((LoadTask) obj).activity.audioAdapter.select(0);
                return;
            }
            case 10: {
                // Themes 0-9 cycle through their ten preset transitions; other themes use one transition for all clips
                if (((LoadTask) obj).activity.selectedTheme == 0) {
                    // intResult goes back to 0 after 9, so it only indexes the first ten entries
                    // of themeTransitions0; with 23 images the indices used are 0-9, 0-9, then
                    // 0-2. Each clip index i gets the transition from getTransition with the
                    // values 2000 and false.
                    int intResult = 0;
                    for (int i = 0; i < ((LoadTask) obj).activity.imageList.size(); i++) {
                        if (intResult == 10)
                            intResult = 0;
                        IEManager.getInstance().setTransition(i, VideoGenerateActivity.getTransition(((LoadTask) obj).activity, ((LoadTask) obj).activity.themeTransitions0[intResult]), 2000, false);
                        intResult++;
                    }
                } else if (((LoadTask) obj).activity.selectedTheme == 1) {
                    // Same cycle over themeTransitions1; each theme branch from 0 to 9 differs
                    // only in which array it reads.
                    int intResult = 0;
                    for (int i = 0; i < ((LoadTask) obj).activity.imageList.size(); i++) {
                        if (intResult == 10)
                            intResult = 0;
                        IEManager.getInstance().setTransition(i, VideoGenerateActivity.getTransition(((LoadTask) obj).activity, ((LoadTask) obj).activity.themeTransitions1[intResult]), 2000, false);
                        intResult++;
                    }
                } else if (((LoadTask) obj).activity.selectedTheme == 2) {
                    int intResult = 0;
                    for (int i = 0; i < ((LoadTask) obj).activity.imageList.size(); i++) {
                        if (intResult == 10)
                            intResult = 0;
                        IEManager.getInstance().setTransition(i, VideoGenerateActivity.getTransition(((LoadTask) obj).activity, ((LoadTask) obj).activity.themeTransitions2[intResult]), 2000, false);
                        intResult++;
                    }
                } else if (((LoadTask) obj).activity.selectedTheme == 3) {
                    int intResult = 0;
                    for (int i = 0; i < ((LoadTask) obj).activity.imageList.size(); i++) {
                        if (intResult == 10)
                            intResult = 0;
                        IEManager.getInstance().setTransition(i, VideoGenerateActivity.getTransition(((LoadTask) obj).activity, ((LoadTask) obj).activity.themeTransitions3[intResult]), 2000, false);
                        intResult++;
                    }
                } else if (((LoadTask) obj).activity.selectedTheme == 4) {
                    int intResult = 0;
                    for (int i = 0; i < ((LoadTask) obj).activity.imageList.size(); i++) {
                        if (intResult == 10)
                            intResult = 0;
                        IEManager.getInstance().setTransition(i, VideoGenerateActivity.getTransition(((LoadTask) obj).activity, ((LoadTask) obj).activity.themeTransitions4[intResult]), 2000, false);
                        intResult++;
                    }
                } else if (((LoadTask) obj).activity.selectedTheme == 5) {
                    int intResult = 0;
                    for (int i = 0; i < ((LoadTask) obj).activity.imageList.size(); i++) {
                        if (intResult == 10)
                            intResult = 0;
                        IEManager.getInstance().setTransition(i, VideoGenerateActivity.getTransition(((LoadTask) obj).activity, ((LoadTask) obj).activity.themeTransitions5[intResult]), 2000, false);
                        intResult++;
                    }
                } else if (((LoadTask) obj).activity.selectedTheme == 6) {
                    int intResult = 0;
                    for (int i = 0; i < ((LoadTask) obj).activity.imageList.size(); i++) {
                        if (intResult == 10)
                            intResult = 0;
                        IEManager.getInstance().setTransition(i, VideoGenerateActivity.getTransition(((LoadTask) obj).activity, ((LoadTask) obj).activity.themeTransitions6[intResult]), 2000, false);
                        intResult++;
                    }
                } else if (((LoadTask) obj).activity.selectedTheme == 7) {
                    int intResult = 0;
                    for (int i = 0; i < ((LoadTask) obj).activity.imageList.size(); i++) {
                        if (intResult == 10)
                            intResult = 0;
                        IEManager.getInstance().setTransition(i, VideoGenerateActivity.getTransition(((LoadTask) obj).activity, ((LoadTask) obj).activity.themeTransitions7[intResult]), 2000, false);
                        intResult++;
                    }
                } else if (((LoadTask) obj).activity.selectedTheme == 8) {
                    int intResult = 0;
                    for (int i = 0; i < ((LoadTask) obj).activity.imageList.size(); i++) {
                        if (intResult == 10)
                            intResult = 0;
                        IEManager.getInstance().setTransition(i, VideoGenerateActivity.getTransition(((LoadTask) obj).activity, ((LoadTask) obj).activity.themeTransitions8[intResult]), 2000, false);
                        intResult++;
                    }
                } else if (((LoadTask) obj).activity.selectedTheme == 9) {
                    int intResult = 0;
                    for (int i = 0; i < ((LoadTask) obj).activity.imageList.size(); i++) {
                        if (intResult == 10)
                            intResult = 0;
                        IEManager.getInstance().setTransition(i, VideoGenerateActivity.getTransition(((LoadTask) obj).activity, ((LoadTask) obj).activity.themeTransitions9[intResult]), 2000, false);
                        intResult++;
                    }
                } else {
                    // Theme numbers above 9 map to one transition class each in the switch below.
                    // A fresh object is built for every image, so no two clips share an instance,
                    // and a number with no case, such as 75 or a negative value, sets null for
                    // every clip.
                    AbstractTransition abstractTransition = null;
                    Log.e("IDDD", "==" + ((LoadTask) obj).activity.selectedTheme);
                    for (int i = 0; i < ((LoadTask) obj).activity.imageList.size(); i++) {
                        IEManager instance = IEManager.getInstance();
                        switch (((LoadTask) obj).activity.selectedTheme) {
                            case 10:
                                abstractTransition = new WindowSliceTransition();
                                break;
                            case 11:
                                abstractTransition = new InvertedPageCurlTransition();
                                break;
                            case 12:
                                abstractTransition = new AngularTransition();
                                break;
                            case 13:
                                abstractTransition = new BounceTransition();
                                break;
                            case 14:
                                abstractTransition = new BowTieHorizontalTransition();
                                break;
                            case 15:
                                abstractTransition = new BowTieVerticalTransition();
                                break;
                            case 16:
                                abstractTransition = new BurnTransition();
                                break;
                            case 17:
                                abstractTransition = new ButterflyWaveScrawlerTransition();
                                break;
                            case 18:
                                abstractTransition = new CannabisLeafTransition();
                                break;
                            case 19:
                                abstractTransition = new CircleTransition();
                                break;
                            case 20:
                                abstractTransition = new CircleCropTransition();
                                break;
                            case 21:
                                abstractTransition = new CircleOpenTransition();
                                break;
                            case 22:
                                abstractTransition = new ColorPhaseTransition();
                                break;
                            case 23:
                                abstractTransition = new ColorDistanceTransition();
                                break;
                            case 24:
                                abstractTransition = new CrazyParametricFunTransition();
                                break;
                            case 25:
                                abstractTransition = new CrossHatchTransition();
                                break;
                            case 26:
                                abstractTransition = new CrossWarpTransition();
                                break;
                            case 27:
                                abstractTransition = new CrossZoomTransition();
                                break;
                            case 28:
                                abstractTransition = new CubeTransition();
                                break;
                            case 29:
                                abstractTransition = new DirectionalTransition();
                                break;
                            case 30:
                                abstractTransition = new DirectionalWarpTransition();
                                break;
                            case 31:
                                abstractTransition = new DirectionalWipeTransition();
                                break;
                            case 32:
                                abstractTransition = new DoomScreenTransition();
                                break;
                            case 33:
                                abstractTransition = new DoorWayTransition();
                                break;
                            case 34:
                                abstractTransition = new DreamyTransition();
                                break;
                            case 35:
                                abstractTransition = new DreamyZoomTransition();
                                break;
                            case 36:
                                abstractTransition = new FadeTransition();
                                break;
                            case 37:
                                abstractTransition = new FadeColorTransition();
                                break;
                            case 38:
                                abstractTransition = new FadeGrayScaleTransition();
                                break;
                            case 39:
                                abstractTransition = new FlyEyeTransition();
                                break;
                            case 40:
                                abstractTransition = new GlitchDisplaceTransition();
                                break;
                            case 41:
                                abstractTransition = new GlitchMemoriesTransition();
                                break;
                            case 42:
                                abstractTransition = new GridFlipTransition();
                                break;
                            case 43:
                                abstractTransition = new HeartTransition();
                                break;
                            case 44:
                                abstractTransition = new HexagonalTransition();
                                break;
                            case 45:
                                abstractTransition = new KaleidoScopeTransition();
                                break;
                            case 46:
                                abstractTransition = new LinearBlurTransition();
                                break;
                            case 47:
                                abstractTransition = new LuminanceMeltTransition();
                                break;
                            case 48:
                                abstractTransition = new MorphTransition();
                                break;
                            case 49:
                                abstractTransition = new MosaicTransition();
                                break;
                            case 50:
                                abstractTransition = new MultiplyBlendTransition();
                                break;
                            case 51:
                                abstractTransition = new PerlinTransition();
                                break;
                            case 52:
                                abstractTransition = new PinWheelTransition();
                                break;
                            case 53:
                                abstractTransition = new PixelizeTransition();
                                break;
                            case 54:
                                abstractTransition = new PolarFunctionTransition();
                                break;
                            case 55:
                                abstractTransition = new PolkaDotsCurtainTransition();
                                break;
                            case 56:
                                abstractTransition = new RadialTransition();
                                break;
                            case 57:
                                abstractTransition = new RandomSquaresTransition();
                                break;
                            case 58:
                                abstractTransition = new RippleTransition();
                                break;
                            case 59:
                                abstractTransition = new RotateScaleFadeTransition();
                                break;
                            case 60:
                                abstractTransition = new SimpleZoomTransition();
                                break;
                            case 61:
                                abstractTransition = new SquaresWireTransition();
                                break;
                            case 62:
                                abstractTransition = new SqueezeTransition();
                                break;
                            case 63:
                                abstractTransition = new StereoViewerTransition();
                                break;
                            case 64:
                                abstractTransition = new SwapTransition();
                                break;
                            case 65:
                                abstractTransition = new SwirlTransition();
                                break;
                            case 66:
                                abstractTransition = new UndulatingBurnOutTransition();
                                break;
                            case 67:
                                abstractTransition = new WaterDropTransition();
                                break;
                            case 68:
                                abstractTransition = new WindTransition();
                                break;
                            case 69:
                                abstractTransition = new WindowBlindsTransition();
                                break;
                            case 70:
                                abstractTransition = new WipeDownTransition();
                                break;
                            case 71:
                                abstractTransition = new WipeUpTransition();
                                break;
                            case 72:
                                abstractTransition = new WipeLeftTransition();
                                break;
                            case 73:
                                abstractTransition = new WipeRightTransition();
                                break;
                            case 74:
                                abstractTransition = new ZoomInCirclesTransition();
                                break;
                            default:
                                abstractTransition = null;
                                break;
                        }

                        boolean enabled = VideoGenerateActivity.useTransition;
                        // Each clip index i gets the chosen object with the same 2000 and false
                        // arguments as the themed branches above.
                        instance.setTransition(i, abstractTransition, 2000, false);
                    }
                }

                return;
            }
            case 11: {
                // Kind 11: target is an AudioFileHolder whose file, activity and intent fields are
                // cast to File, VideoGenerateActivity and Intent. An existing file switches the
                // editor to the music layout and records the choice; a missing file switches to
                // the no-music layout and shows a snackbar.
                if (((File) ((AudioFileHolder) obj).file).exists()) {
                    ((VideoGenerateActivity) ((AudioFileHolder) obj).activity).musicLayout.setVisibility(View.VISIBLE);
                    ((VideoGenerateActivity) ((AudioFileHolder) obj).activity).noMusicLayout.setVisibility(View.GONE);
                    // Music is marked on, and the static selectedMusicPath is saved under the key
                    // music and committed before the text and position updates that follow.
                    OfficeManager.setMusic(true);
                    String str = VideoGenerateActivity.selectedMusicPath;
                    OfficeManager.editor.putString("music", str);
                    OfficeManager.editor.commit();
                    ((VideoGenerateActivity) ((AudioFileHolder) obj).activity).musicNameText.setText("" + ((Intent) ((AudioFileHolder) obj).intent).getStringExtra("audioname"));
                    ((VideoGenerateActivity) ((AudioFileHolder) obj).activity).musicStartPosition = 0;
                    // Together with the zeroed musicStartPosition above, setTime(0) resets the
                    // stored start as well; the start label and the seek bar below are then set to
                    // match position 0.
                    OfficeManager.setTime(0);
                    ((VideoGenerateActivity) ((AudioFileHolder) obj).activity).startTimeText.setText("Start : 00:00");
                    ((VideoGenerateActivity) ((AudioFileHolder) obj).activity).prepareMusic();
                    ((VideoGenerateActivity) ((AudioFileHolder) obj).activity).musicSeekBar.setProgress(((VideoGenerateActivity) ((AudioFileHolder) obj).activity).musicStartPosition);
                } else {
                    ((VideoGenerateActivity) ((AudioFileHolder) obj).activity).noMusicLayout.setVisibility(View.VISIBLE);
                    ((VideoGenerateActivity) ((AudioFileHolder) obj).activity).musicLayout.setVisibility(View.GONE);
                    OfficeManager.setMusic(false);
                    // The snackbar is anchored on rootLayout; its action uses ClickListener kind 7
                    // with this task as its argument.
                    Snackbar snackbar = Snackbar.make(((VideoGenerateActivity) ((AudioFileHolder) obj).activity).rootLayout, "Select different audio file ... !", Snackbar.LENGTH_LONG);
                    snackbar.setAction(R.string.editor_snackbar_action, new ClickListener(7, this));
                    // The action text is colored holo_red_light; the view's first child is cast to
                    // SnackbarContentLayout to reach the action view, so this relies on that child
                    // order in the Material library.
                    int color1 = ((VideoGenerateActivity) ((AudioFileHolder) obj).activity).getResources().getColor(android.R.color.holo_red_light);
                    ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color1);
                    snackbar.show();

                }
                return;
            }
            case 12: {
                // Kind 12: stops and rewinds the preview: the static scroll position and the list
                // go back to the start, the preview timer is cancelled, the play icon shows and
                // isPlaying becomes false before stopPreview runs.
                VideoGenerateActivity.scrollPosition = 0;
                ((LoadTask) obj).activity.thumbnailListView.onScrollChanged(2, 0, 0, 0);
                ((LoadTask) obj).activity.previewTimer.cancel();
                ((LoadTask) obj).activity.playIcon.setVisibility(View.VISIBLE);
                ((LoadTask) obj).activity.isPlaying = false;
                ((LoadTask) obj).activity.stopPreview();
                // The media player is rewound to musicStartPosition rather than to 0, and a null
                // player is skipped; playButton is then clicked programmatically, so its listener
                // runs on this reset state.
                MediaPlayer mediaPlayer = ((LoadTask) obj).activity.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(((LoadTask) obj).activity.musicStartPosition);
                }
                ((LoadTask) obj).activity.playButton.performClick();
                return;
            }
            case 13: {
                // Kind 13: one tick of the preview timer. When isPlaying is false the timer is
                // cancelled and nothing else changes.
                boolean playing = ((UiUpdateTask) obj).activity.isPlaying;
                if (!playing) {
                    Log.e("1", "");
                    ((UiUpdateTask) obj).activity.previewTimer.cancel();

                } else {
                    HorizontalThumbnailListView listView = ((UiUpdateTask) obj).activity.thumbnailListView;
                    // Keep scrolling the thumbnails until the end of the list is reached
                    if (!listView.isScrollEnd) {
                        // isAutoScroll is set first; four onScrollChanged calls then walk the list
                        // forward in small steps from the static scrollPosition, which advances by
                        // 7. From 14 the calls pass (16,14), (17,16), (19,17), (20,19), and the
                        // next tick starts at 21.
                        listView.isAutoScroll = true;
                        listView.onScrollChanged(VideoGenerateActivity.scrollPosition + 2, VideoGenerateActivity.scrollPosition, 0, 0);
                        ((UiUpdateTask) obj).activity.thumbnailListView.onScrollChanged(VideoGenerateActivity.scrollPosition + 3, VideoGenerateActivity.scrollPosition + 2, 0, 0);
                        ((UiUpdateTask) obj).activity.thumbnailListView.onScrollChanged(VideoGenerateActivity.scrollPosition + 5, VideoGenerateActivity.scrollPosition + 3, 0, 0);
                        ((UiUpdateTask) obj).activity.thumbnailListView.onScrollChanged(VideoGenerateActivity.scrollPosition + 6, VideoGenerateActivity.scrollPosition + 5, 0, 0);
                        VideoGenerateActivity.scrollPosition += 7;
                        return;
                    }
                    // At the end of the list the same reset as kind 12 runs, without clicking
                    // play; when getAnimationPhoto() returns 1, frameRunnable's playback is
                    // stopped too.
                    VideoGenerateActivity.scrollPosition = 0;
                    ((UiUpdateTask) obj).activity.thumbnailListView.onScrollChanged(2, 0, 0, 0);
                    ((UiUpdateTask) obj).activity.previewTimer.cancel();
                    ((UiUpdateTask) obj).activity.playIcon.setVisibility(View.VISIBLE);
                    ((UiUpdateTask) obj).activity.isPlaying = false;
                    ((UiUpdateTask) obj).activity.stopPreview();
                    MediaPlayer mediaPlayer2 = ((UiUpdateTask) obj).activity.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.seekTo(((UiUpdateTask) obj).activity.musicStartPosition);
                    }
                    if (OfficeManager.getAnimationPhoto() == 1) {
                        ((UiUpdateTask) obj).activity.frameRunnable.stopPlayback();
                    }
                }
                return;
            }
            case 14: {
                try {
                    // Kind 14: the target is the kind-15 task that posted it, whose target is a
                    // SeekBarHandler. Clips are laid end to end with the same static clipDuration:
                    // clip i starts where clip i-1 ended.
                    long appsss = 0L;
                    ((SeekBarHandler) ((BackgroundTask) target).target).activity.totalDuration = 0L;
                    for (int i3 = 0; i3 < ((SeekBarHandler) ((BackgroundTask) target).target).activity.imageList.size(); i3++) {
                        IEManager appxxxx = IEManager.getInstance();
                        // Example: three images and a clipDuration of 3000 give clips 0-3000,
                        // 3000-6000 and 6000-9000.
                        appxxxx.setClipDuration(i3, VideoGenerateActivity.clipDuration, appsss, VideoGenerateActivity.clipDuration + appsss);
                        // totalDuration was reset above, so in the example above it ends at 9000.
                        appsss += VideoGenerateActivity.clipDuration;
                        ((SeekBarHandler) ((BackgroundTask) target).target).activity.totalDuration += VideoGenerateActivity.clipDuration;
                    }
                    VideoGenerateActivity aap = ((SeekBarHandler) ((BackgroundTask) target).target).activity;
                    aap.getClass();
                    try {
                        // LoadTask kind 2 is submitted in its own try, so a failure there does not
                        // stop kind 3 from being submitted; the outer catch swallows anything
                        // else, including a failure inside the loop. Both go to the same executor,
                        // so whether they run one after the other depends on that executor.
                        LoadTask r = new LoadTask(aap, 2);
                        BackgroundExecutor.executor.execute(r);
                    } catch (Exception sd) {
                    }
                    VideoGenerateActivity saa = ((SeekBarHandler) ((BackgroundTask) target).target).activity;
                    saa.getClass();
                    LoadTask r2 = new LoadTask(saa, 3);
                    BackgroundExecutor.executor.execute(r2);
                } catch (Exception sd) {

                }
                return;
            }
            case 15:
                // Kind 15: posts, through UiThreadUtil.post, a kind-14 task that wraps this one;
                // kind 14 then unwraps target twice to reach the SeekBarHandler.
                UiThreadUtil.post(new BackgroundTask(14, this));
                return;
            case 16: {
                // Kind 16: same adapter pattern as kind 8, here a ThemeAdapter built over mixList
                // and attached to themeRecyclerView, with position 0 selected.
                VideoGenerateActivity themeAdapter = ((LoadTask) obj).activity;
                ArrayList videoPaths = themeAdapter.mixList;
                themeAdapter.themeAdapter = new ThemeAdapter(themeAdapter, videoPaths);
                ((LoadTask) obj).activity.themeRecyclerView.setAdapter(((LoadTask) obj).activity.themeAdapter);
                ((LoadTask) obj).activity.themeAdapter.select(0);
                return;
            }
            // Kind 17: only clicks playButton programmatically, running whatever listener it has.
            case 17:
                ((LoadTask) obj).activity.playButton.performClick();
                return;
            case 18:
                // Kind 18 must be created by kind 19, since copyAssetsToStorage reaches its
                // activity through the wrapping task.
                copyAssetsToStorage();
                return;
            case 19:
                // Kind 19: posts a kind-18 task through UiThreadUtil.post with this task as its
                // target.
                UiThreadUtil.post(new BackgroundTask(18, this));
                return;
            case 20: {
                // Kind 20: the ad setup for a PuzzleSelectorActivity, where adPlaceholder plays
                // the container role.
                PuzzleSelectorActivity paramClass3 = (PuzzleSelectorActivity) obj;
                int callm = PuzzleSelectorActivity.selectorFlag;
                paramClass3.getClass();
                c4.h_2 h_2_3 = new c4.h_2(paramClass3);
                paramClass3.bannerAd = h_2_3;
                h_2_3.setAdUnitId("YOUR_AD_UNIT_ID");
                // Same banner setup and width fallback as kind 5; the banner is kept in
                // bannerAd.
                paramClass3.adPlaceholder.removeAllViews();
                paramClass3.adPlaceholder.addView(paramClass3.bannerAd);
                Display defaultDisplay3 = paramClass3.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics3 = new DisplayMetrics();
                defaultDisplay3.getMetrics(displayMetrics3);
                float f2 = displayMetrics3.density;
                // Example: a 1440 px adPlaceholder at density 3.5 gives 411.4, passed on as 411.
                float width3 = paramClass3.adPlaceholder.getWidth();
                if (width3 == 0.0f) {
                    width3 = displayMetrics3.widthPixels;
                }
                c4.f_2 c4f23 = c4.f_2.a(paramClass3, (int) (width3 / f2));
                paramClass3.bannerAd.setAdSize(c4f23);
                j.h_2 builder3 = new j.h_2(18);
                c4.e_2 build3 = new c4.e_2(builder3);
                paramClass3.bannerAd.b(build3);
                return;
            }
            case 21: {
                // Kind 21: the target is the kind-22 task, whose target is a
                // DeleteVideoClickListener; its player, a MyPlayer, supplies the path and Context.
                // The flow matches deleteMediaAndRestart, but success leads to OfficeListedMovie
                // and the confirmation goes through pickerLauncher.
                BackgroundTask backgroundTask1 = (BackgroundTask) this.target;

                Uri myUri = Uri.parse(((DeleteVideoClickListener) backgroundTask1.target).player.videoPath);
                MyPlayer paramClass4 = ((DeleteVideoClickListener) backgroundTask1.target).player;
                Context context2 = ((DeleteVideoClickListener) backgroundTask1.target).player;
                paramClass4.getClass();
                String[] strArr = {"_id"};
                ContentResolver myResolver2 = context2.getContentResolver();
                Uri myUri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

                // Only the first matching row is read; with no row the id stays 0 and the delete
                // below is aimed at item 0.
                Cursor query = myResolver2.query(myUri2, strArr, "_data=?", new String[]{myUri.getPath()}, null);
                long id = 0L;
                if (query != null && query.getCount() > 0) {
                    query.moveToFirst();
                    id = query.getLong(query.getColumnIndexOrThrow("_id"));

                }
                query.close();
                Uri call = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf((int) id));
                StringBuilder sb = new StringBuilder();
                sb.append("==");
                sb.append(call);
                Log.e("=File=====", sb.toString());

                PendingIntent pendingIntent = null;

                // pickerLauncher of the MyPlayer receives the result of the confirmation prompt,
                // if one is shown.
                ActivityResultLauncher resultLaunchers = paramClass4.pickerLauncher;
                paramClass4.getClass();
                ContentResolver resolver = paramClass4.getContentResolver();
                try {
                    // On success the progress dialog is closed only when it exists and is showing,
                    // then OfficeListedMovie is opened and the player finishes.
                    Log.e("Try", "==" + paramClass4.videoPath);
                    resolver.delete(call, null, null);
                    Dialog dialog = paramClass4.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        paramClass4.progressDialog.dismiss();
                    }

                    Intent intent = new Intent(paramClass4, OfficeListedMovie.class);
                    intent.addFlags(335544320);
                    paramClass4.startActivity(intent);
                    paramClass4.finish();
                } catch (Exception exception) {
                    // Same API split as the other delete paths: 30 and up always builds a delete
                    // request, 29 needs a RecoverableSecurityException, and lower levels show
                    // nothing.
                    if (Build.VERSION.SDK_INT >= 30) {

                        Log.e("1", "==" + paramClass4.videoPath);
                        ArrayList<Uri> arrayList = new ArrayList<>();
                        arrayList.add(call);

                        PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(resolver, arrayList);
                        pendingIntent = createDeleteRequest;
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        Log.e("2", "==" + paramClass4.videoPath);
                        if (exception instanceof RecoverableSecurityException) {
                            pendingIntent = ((RecoverableSecurityException) exception).getUserAction().getActionIntent();

                        }

                    }
                    if (pendingIntent != null) {
                        IntentSender intentSender = pendingIntent.getIntentSender();
                        resultLaunchers.launch(new IntentSenderRequest.Builder(intentSender).build());

                    }
                }


                return;
            }
            case 22:
                // Kind 22: posts a kind-21 task wrapping this one through UiThreadUtil.post.
                UiThreadUtil.post(new BackgroundTask(21, this));
                return;
            case 23: {
                // Kind 23: leaves a MyPlayer for OfficeListedMovie; its dialog is dismissed only
                // if it exists and is showing.
                if (((MyPlayer) obj).progressDialog != null && ((MyPlayer) obj).progressDialog.isShowing()) {
                    ((MyPlayer) obj).progressDialog.dismiss();
                }

                ((MyPlayer) obj).handler.removeCallbacks(((MyPlayer) obj).updateTask);
                // updateTask was removed from handler just before this, so a queued run of it
                // cannot fire for the closing player; the new screen is then started and the
                // player finished.
                Intent intent = new Intent(((MyPlayer) obj), OfficeListedMovie.class);
                intent.addFlags(335544320);
                ((MyPlayer) obj).startActivity(intent);
                ((MyPlayer) obj).finish();
                return;
            }
            case 24: {
                // Kind 24: the same ad sequence for OfficeListedMovie, except the object is kept
                // in adController.
                OfficeListedMovie paramClass5 = (OfficeListedMovie) obj;
                int callss = OfficeListedMovie.NO_FLAG;
                paramClass5.getClass();
                c4.h_2 h_2_4 = new c4.h_2(paramClass5);
                paramClass5.adController = h_2_4;
                h_2_4.setAdUnitId("YOUR_AD_UNIT_ID");
                paramClass5.adContainer.removeAllViews();
                paramClass5.adContainer.addView(paramClass5.adController);
                Display defaultDisplay4 = paramClass5.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics4 = new DisplayMetrics();
                defaultDisplay4.getMetrics(displayMetrics4);
                float f3 = displayMetrics4.density;
                float width4 = paramClass5.adContainer.getWidth();
                // Example: a 1080 px adContainer at density 2.625 gives 411.4, passed on as 411.
                if (width4 == 0.0f) {
                    width4 = displayMetrics4.widthPixels;
                }
                c4.f_2 c4f24 = c4.f_2.a(paramClass5, (int) (width4 / f3));
                paramClass5.adController.setAdSize(c4f24);
                j.h_2 builder4 = new j.h_2(18);
                c4.e_2 build4 = new c4.e_2(builder4);
                paramClass5.adController.b(build4);
                return;
            }
            // Kind 25: target is an ActivityHolder whose activity must be an OfficeListedMovie;
            // shows a short toast and nothing more.
            case 25:
                Toast.makeText((OfficeListedMovie) ((ActivityHolder) obj).activity, "Video Deleted Successfully", Toast.LENGTH_SHORT).show();
                return;
            case 26: {
                // Kind 26: target is a FileDeleteHolder with file, path, listener and dialog
                // fields. When the file does not exist nothing runs, not even the dialog
                // dismissal.
                if (((File) ((FileDeleteHolder) obj).file).exists()) {
                    DeleteFileClickListener aap = (DeleteFileClickListener) ((FileDeleteHolder) obj).listener;

                    // path is parsed and its getPath() matched against _data, as in the other
                    // delete paths; the adapter's context does the lookup, while the delete and
                    // the launcher come from adapter.movie.
                    Uri myUri = Uri.parse((String) ((FileDeleteHolder) obj).path);
                    VideoGridAdapter paramClass6 = aap.adapter;
                    Context context2 = aap.adapter.context;
                    paramClass6.getClass();
                    String[] strArr = {"_id"};
                    ContentResolver myResolver2 = context2.getContentResolver();
                    Uri myUri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

                    Cursor query = myResolver2.query(myUri2, strArr, "_data=?", new String[]{myUri.getPath()}, null);
                    long id = 0L;
                    if (query != null && query.getCount() > 0) {
                        query.moveToFirst();
                        id = query.getLong(query.getColumnIndexOrThrow("_id"));

                    }
                    query.close();
                    Uri call = Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, String.valueOf((int) id));
                    PendingIntent str = null;

                    ActivityResultLauncher resultLaunchersss = aap.adapter.movie.pickerLauncher;
                    ContentResolver resolver = aap.adapter.movie.getContentResolver();
                    // Whichever way the delete goes, the dialog is dismissed afterwards, as long
                    // as the file existed.
                    try {
                        resolver.delete(call, null, null);
                        // deleteVideo() on the movie screen runs only when resolver.delete returns
                        // without an exception; when the user is asked to confirm instead, it is
                        // not called from here.
                        aap.adapter.movie.deleteVideo();
                    } catch (Exception exception) {
                        if (Build.VERSION.SDK_INT >= 30) {
                            ArrayList<Uri> arrayList = new ArrayList<>();
                            arrayList.add(call);

                            // On API 30 and up the request covers only this one Uri; its
                            // IntentSender is launched through the movie screen's pickerLauncher.
                            PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(resolver, arrayList);
                            str = createDeleteRequest;
                        } else if (Build.VERSION.SDK_INT >= 29) {

                            if (exception instanceof RecoverableSecurityException) {
                                str = ((RecoverableSecurityException) exception).getUserAction().getActionIntent();

                            }

                        }
                        if (str != null) {
                            IntentSender intentSender = str.getIntentSender();
                            resultLaunchersss.launch(new IntentSenderRequest.Builder(intentSender).build());

                        }
                    }


                    ((DialogInterface) ((FileDeleteHolder) obj).dialog).dismiss();
                }
                return;
            }
            // Kind 27 must be created by kind 28, so that deleteMediaAndRestart finds the
            // VideoPlayerHolder behind the wrapping task.
            case 27:
                deleteMediaAndRestart();
                return;
            case 28:
                // Kind 28: posts a kind-27 task wrapping this one through UiThreadUtil.post.
                UiThreadUtil.post(new BackgroundTask(27, this));
                return;
            // Any kind without a case, 29 and above or negative, treats target as a VideoPlayer
            // and leaves it for OfficeListedMovie the way kind 23 does for MyPlayer, removing
            // pendingAction from its handler first.
            default: {
                if (((VideoPlayer) obj).progressDialog != null && ((VideoPlayer) obj).progressDialog.isShowing()) {
                    ((VideoPlayer) obj).progressDialog.dismiss();
                }

                ((VideoPlayer) obj).handler.removeCallbacks(((VideoPlayer) obj).pendingAction);
                Intent intent1 = new Intent(((VideoPlayer) obj), OfficeListedMovie.class);
                intent1.addFlags(335544320);
                ((VideoPlayer) obj).startActivity(intent1);
                ((VideoPlayer) obj).finish();
                return;
            }
        }
    }
}
