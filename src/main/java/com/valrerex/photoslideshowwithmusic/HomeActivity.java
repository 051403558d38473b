/*
 * Runs the home screen. On creation it starts a background media scan when read permission is
 * already held, and creates the app's DCIM, temp, music, themes and animation folders. It then
 * sets up ads, analytics, the Play Core update check and push notifications, and wires the menu
 * cards to HomeMenuClickListener. requestAppUpdate stores the update manager in updateManager, and
 * onActivityResult reuses that field to complete an update when request 89 returns RESULT_OK, so
 * the check must have run first. Most third-party setup sits in try blocks that swallow
 * exceptions, so a failure there never stops the screen from loading.
 */
package com.valrerex.photoslideshowwithmusic;

import a7.o_2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.c4_2;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.emoji2.text.p_2;

import app.slideshow.tasks.AdsInitListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.og;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import j4.e0_2;
import j4.x2_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.callback.AdConsentListener;
import app.callback.UpdateCheckListener;

import app.media.AudioFileHolder;
import app.media.MediaLoader;

import app.slideshow.BackgroundExecutor;

import app.slideshow.StoragePaths;

import app.task.BackgroundTask;

import app.ui.AdFailureLogger;
import app.ui.AdLoadCallback;
import app.ui.CleanableApplication;
import app.ui.HomeMenuClickListener;

import l4.c0_2;

import interstitial.FullscreenAd;

import m4.a_2;

import o5.t_2;

import q4.c_2;

import pub.devrel.easypermissions.EasyPermissions;

import z6.b_2;
import z6.e_2;
import z6.h_2;

public class HomeActivity extends AppCompatActivity {
    public c_2 nativeAd;
    /**
     * Set by requestAppUpdate and read again in onActivityResult; it stays null if
     * requestAppUpdate never ran.
     */
    public e_2 updateManager;
    public CardView storyCard;
    public FrameLayout adPlaceholder;

    /**
     * Path of the first bundled theme track under the app's internal files folder, set in onCreate
     * before the background task is queued.
     */
    public String musicPath;

    public FullscreenAd adLoader;
    public static final int defaultValue = 0;

    /**
     * Extracts every entry of zipFile under targetDirectory, streaming each file through one
     * shared 8 KB buffer. It stops at the first entry that escapes the target, whose folder cannot
     * be made, or that fails to write, and entries already written stay in place.
     */
    public static void unzip(File zipFile, File targetDirectory) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
        try {
            byte[] buffer = new byte[8192];
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    // getNextEntry returns null after the last entry, which is the only normal
                    // exit; the outer finally still closes the stream.
                    return;
                }
                File outFile = new File(targetDirectory, nextEntry.getName());
                // An entry whose name leads out of the target directory is refused.
                if (!outFile.getCanonicalPath().startsWith(targetDirectory.getCanonicalPath() + File.separator)) {
                    throw new IOException("Zip entry outside the target directory: " + nextEntry.getName());
                }
                // A directory entry is itself the folder to create, while a file entry only needs
                // its parent, since an archive need not list directories as separate entries.
                File parentFile = nextEntry.isDirectory() ? outFile : outFile.getParentFile();
                if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
                    throw new FileNotFoundException("Failed to ensure directory: " + parentFile.getAbsolutePath());
                } else if (!nextEntry.isDirectory()) {
                    FileOutputStream fileOutputStream = new FileOutputStream(outFile);
                    try {
                        while (true) {
                            // On a ZipInputStream, read returns -1 at the end of the current
                            // entry, not the whole archive, so the outer loop then moves on to the
                            // next entry.
                            int read = zipInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } finally {
                        // Closed in finally so a failed read or write does not leave the file
                        // handle open while the IOException propagates.
                        fileOutputStream.close();
                    }
                }
            }
        } finally {
            zipInputStream.close();
        }
    }

    // Asks Play Core for the app update info and passes the result to the update listener
    public final void requestAppUpdate() {
        c4_2 component;
        // The shared component in b_2.a is built at most once: creation happens under a lock on
        // b_2.class, so callers racing here all get the same instance.
        synchronized (b_2.class) {
            if (b_2.a == null) {
                Context applicationContext = getApplicationContext();
                // Falls back to the activity itself when no application context is available.
                if (applicationContext == null) {
                    applicationContext = this;
                }

                p_2 contextModule = new p_2(applicationContext, 3);
                b_2.a = new c4_2(contextModule);
            }
            component = b_2.a;
        }
        e_2 manager = (e_2) ((a7.c_2) component.y).a();
        this.updateManager = manager;

        String packageName = manager.b.getPackageName();
        z6.l_2 service = manager.a;

        o_2 connection = service.a;
        Task task;
        // With no connection the task fails at once with code -9 and the success listener never
        // runs, so updateManager is set but no update flow starts.
        if (connection == null) {
            Object[] args = {-9};
            t_2 logger = z6.l_2.e;
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", t_2.c(logger.a, "onError(%d)", args));
            }
            task = Tasks.forException(new y4.l_2(-9));
        } else {
            Object[] args = {packageName};
            z6.l_2.e.b("requestUpdateInfo(%s)", args);
            TaskCompletionSource completionSource = new TaskCompletionSource();
            h_2 request = new h_2(service, completionSource, packageName, completionSource);
            h_2 postedRequest = new h_2(connection, completionSource, completionSource, request, 2);
            // The request is posted to the connection's handler, so the result arrives later
            // through the task of completionSource rather than during this call.
            connection.a().post(postedRequest);
            task = completionSource.getTask();
        }


        UpdateCheckListener updateCheckListener = new UpdateCheckListener(16, this);
        // The listener runs on the main thread and only on success; a failed task has no listener
        // here, and its failure is dropped.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateCheckListener);
    }

    /**
     * Starts the shared MediaLoader scanning on a new thread, but only when the image read
     * permission for this Android version is granted; otherwise it returns without touching
     * loading.
     */
    public final void startMediaScan() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check keeps two racing threads from each creating one.
        if (MediaLoader.instance == null) {
            synchronized (MediaLoader.class) {
                if (MediaLoader.instance == null) {
                    MediaLoader.instance = new MediaLoader();
                }
            }
        }
        MediaLoader scanner = MediaLoader.instance;
        Context applicationContext = getApplicationContext();
        Log.e("====Hello===1", "====Hello===1");
        // From API 33 image access is granted through READ_MEDIA_IMAGES, and older versions use
        // READ_EXTERNAL_STORAGE; checkSelfPermission returns 0 only when the permission is
        // granted.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != 0) {
                return;
            }
        } else {
            Log.e("====Hello===2", "====Hello===2");
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                return;
            }
        }

        // loading is set before the thread starts, so code reading the loader sees it as busy from
        // this point on; the thread gets the application context, not the activity.
        scanner.loading = true;
        new Thread(new AudioFileHolder(scanner, applicationContext, null, 0)).start();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 89 is handled here; every other result is left to the superclass.
        if (requestCode != 89) {
            return;
        }
        if (resultCode != RESULT_OK) {
            if (resultCode == RESULT_CANCELED) {
                Log.e("Update CANCELED)", "Update CANCELED)" + resultCode);
            } else {
                Log.e("Update Error)", "Update Error)" + resultCode);
            }
        } else {
            e_2 updateManager = this.updateManager;
            String packageName = updateManager.b.getPackageName();
            z6.l_2 service = updateManager.a;
            o_2 connection = service.a;
            // Same no-connection path as in requestAppUpdate: the failed task is created and
            // discarded, so the update is not completed.
            if (connection == null) {
                Object[] args = new Object[]{-9};
                t_2 logger = z6.l_2.e;
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore", t_2.c(logger.a, "onError(%d)", args));
                }
                Tasks.forException(new y4.l_2(-9));
            } else {
                z6.l_2.e.b("completeUpdate(%s)", new Object[]{packageName});
                TaskCompletionSource completionSource = new TaskCompletionSource();
                // completeUpdate is posted the same way as the info request, but nothing listens
                // to its outcome.
                h_2 request = new h_2(service, completionSource, completionSource, packageName, 1);
                h_2 postedRequest = new h_2(connection, completionSource, completionSource, request, 2);
                connection.a().post(postedRequest);
            }
            Log.e("%%%%%%%%%%Update App", "%%%%%%%%Update App" + resultCode);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // 1024 is the fullscreen window flag and 128 keeps the screen on while this activity is
        // shown.
        getWindow().setFlags(1024, 1024);
        getWindow().addFlags(128);

        // The scan starts only if the permission was already granted; nothing is requested from
        // this screen.
        if (Build.VERSION.SDK_INT >= 33) {
            if (EasyPermissions.hasPermissions(this, "android.permission.READ_MEDIA_IMAGES")) {
                startMediaScan();
            }
        } else if (EasyPermissions.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            startMediaScan();
        }


        // Each folder is created if missing so later work can write into it; mkdirs builds any
        // missing parents.
        if (!new File(StoragePaths.dcimVideoDir).exists()) {
            new File(StoragePaths.dcimVideoDir).mkdirs();
        }
        File file = new File(StoragePaths.getTempDir(this));
        if (!file.exists()) {
            file.mkdirs();
        }
        // Runs on every launch, right after the temp folder is ensured, so deleteFolder always
        // receives an existing path.
        CleanableApplication.deleteFolder(file);
        File file2 = new File(StoragePaths.getMusicDir(this));
        if (!file2.exists()) {
            file2.mkdirs();
        }
        File file3 = new File(StoragePaths.getThemesDir(this));
        if (!file3.exists()) {
            file3.mkdirs();
        }
        File file4 = new File(StoragePaths.getAnimationDir(this));
        if (!file4.exists()) {
            file4.mkdirs();
        }
        // All steps share one catch, so an exception in the ads or analytics setup skips every
        // later step in this block, including requestAppUpdate, and leaves updateManager null.
        try {
            MobileAds.b(this, new AdsInitListener(3));
            androidx.activity.result.h_2 configurationBuilder = MobileAds.a().a();
            configurationBuilder.b("T");
            configurationBuilder.c(Arrays.asList(new String[]{"YOUR_TEST_DEVICE_ID"}));
            MobileAds.c(configurationBuilder.a());

            j.h_2 nativeAppInstallContentListener = new j.h_2(18);
            a_2.a(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new c4.e_2(nativeAppInstallContentListener), new AdLoadCallback(this));

            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
            g1_2 measurement = analytics.a;
            measurement.b(new t0_2(measurement, Boolean.TRUE, 0));

            requestAppUpdate();
        } catch (Exception ignored) {
        }


        storyCard = (CardView) findViewById(R.id.card_story);

        // The story card is shown and the ad placeholder hidden before any native ad is requested.
        storyCard.setVisibility(View.VISIBLE);
        adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        adPlaceholder.setVisibility(View.GONE);


        try {
            c4.c_2 builder = new c4.c_2(this, "YOUR_NATIVE_AD_UNIT_ID");
            AdConsentListener nativeAdListener = new AdConsentListener((Object) this);

            e0_2 adLoaderBuilder = builder.b;

            // Each call on the loader builder has its own RemoteException handler that logs and
            // continues, so a failed listener registration does not stop the options step or the
            // load.
            try {
                if (false)
                    throw null;
                adLoaderBuilder.u1(new gi(1, nativeAdListener));
            } catch (RemoteException e) {
                c0_2.k("Failed to add google native ad listener", e);
            }

            m2.l_2 videoOptionsBuilder = new m2.l_2();
            videoOptionsBuilder.a = true;
            m2.l_2 videoOptions = new m2.l_2(videoOptionsBuilder);

            try {
                if (false)
                    throw null;
                adLoaderBuilder.f3(new og(4, false, -1, false, 1, new x2_2(videoOptions), false, 0, 0, false));
            } catch (RemoteException e2) {
                c0_2.k("Failed to specify native ad options", e2);
            }


            builder.b(new AdFailureLogger(0));

            // The loader is built only after the listener, the options and the failure logger are
            // attached, and then a single load is sent.
            c4.d_2 loader = builder.a();
            j.h_2 nativeAppInstallContentListener = new j.h_2(18);

            loader.a(new c4.e_2(nativeAppInstallContentListener));


        } catch (Exception ignored) {
        }


        ((CardView) findViewById(R.id.card_slideshow)).setOnClickListener(new HomeMenuClickListener(this, 1));
        ((CardView) findViewById(R.id.card_myvideo)).setOnClickListener(new HomeMenuClickListener(this, 2));
        // Assigned before the task is handed to the executor, so the task sees this value if it
        // reads it.
        musicPath = getFilesDir() + File.separator + "videostory/music/theme_music_1.mp3";
        BackgroundExecutor.executor.execute(new BackgroundTask(19, this));

        ((CardView) findViewById(R.id.card_rateus)).setOnClickListener(new HomeMenuClickListener(this, 3));
        ((CardView) findViewById(R.id.card_settings)).setOnClickListener(new HomeMenuClickListener(this, 4));
        ((ImageButton) findViewById(R.id.btn_share)).setOnClickListener(new HomeMenuClickListener(this, 5));
        ((Button) findViewById(R.id.btn_slide)).setOnClickListener(new HomeMenuClickListener(this, 0));

        try {



            // Logcat gets every OneSignal message, while on-screen log messages are turned off.
            OneSignal.logCatLevel = OneSignal.LOG_LEVEL.VERBOSE;
            OneSignal.visualLogLevel = OneSignal.LOG_LEVEL.NONE;

            // Initialize OneSignal
            OneSignal.initWithContext(this);
            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
            OneSignal.promptForPushNotifications(false, null);

        } catch (Exception ignored) {
        }
    }
}
