/*
 * Runs one of several background jobs chosen by mode, all through a single AsyncTask flow:
 * onPreExecute shows a progress dialog, doInBackground does the work, onProgressUpdate moves the
 * bar, and onPostExecute finishes on the UI thread. Modes 0 and 1 download a zip to the host
 * activity's zipPath and unpack it. Mode 2 lists device audio into an AudioListFragment. Other
 * modes download one file to an OnlineAudioAdapter's localFilePath and ask the media scanner to
 * index it. The dialog field holds a ProgressDialog in download modes but the audio Cursor in mode
 * 2.
 */
package app.slideshow.tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.valrerex.data.animation.OfficeAnimationActivity;
import com.valrerex.data.theme.OfficeThemeActivity;
import com.valrerex.photoslideshowwithmusic.R;

import app.audio.LocalAudioAdapter;
import app.audio.OnlineAudioAdapter;
import app.audio.ScanCompletedListener;
import fragments.AudioListFragment;
import app.audio.model.AudioItem;
import app.slideshow.StoragePaths;
import com.valrerex.photoslideshowwithmusic.HomeActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;

public final class MediaTask extends AsyncTask {
    /**
     * Selects the job, and it must match the host's type, because every branch casts host without
     * checking.
     */
    public final int mode;
    /**
     * The activity, fragment or adapter that owns the paths, lists and UI that this task reads and
     * updates.
     */
    public final Object host;
    /**
     * Holds a ProgressDialog, created in onPreExecute if still null, or in mode 2 the Cursor
     * returned by the audio query.
     */
    public Object dialog;

    /**
     * Runs on the background thread with params[0] as the URL, writing over any file at the host's
     * target path. Any exception is logged, the target file is deleted and the method returns, and
     * onPostExecute still calls finishDownload.
     */
    public final void download(String... params) {
        switch (this.mode) {
            case 0:
                try {
                    URL url = new URL(params[0]);
                    // This instrumented connection is opened only to read the content length. The
                    // bytes come from a second stream opened on the same URL below.
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.connect();
                    // An unknown length comes back as -1 and gives negative percentages. A length
                    // of 0 makes the division below throw ArithmeticException, which the catch
                    // treats as a failed download.
                    int lengthOfFile = connection.getContentLength();

                    // Try-with-resources closes both streams before the outer catch runs, so the
                    // delete there acts on a closed file.
                    try (InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192);
                         // Output stream to write file
                         OutputStream output = new FileOutputStream(new File(((OfficeAnimationActivity) this.host).zipPath))) {

                        // Data is copied in 1 KB chunks, and one progress update is sent per
                        // chunk.
                        byte data[] = new byte[1024];

                        long total = 0;

                        int count;
                        while ((count = input.read(data)) != -1) {
                            total += count;
                            // publishing the progress....
                            // After this onProgressUpdate will be called
                            String percent_prog = "" + (int) ((total * 100) / lengthOfFile);
                            // AsyncTask delivers this to onProgressUpdate on the UI thread, where
                            // updateProgress parses it back to an int.
                            publishProgress(new String[]{percent_prog});

                            // writing data to file
                            output.write(data, 0, count);
                        }

                        // flushing output
                        output.flush();

                        // closing streams
                        output.close();
                        input.close();
                    }

                    // On success the zip stays on disk; unpacking waits for finishDownload on the
                    // UI thread.
                    return;
                } catch (Exception e) {
                    Log.e("Error: ", e.getMessage());
                    // A failed download leaves no partial file behind.
                    new File(((OfficeAnimationActivity) this.host).zipPath).delete();
                    return;
                }
            // Mode 1 runs the same transfer as mode 0 but writes to OfficeThemeActivity's zipPath.
            case 1:
                try {
                    URL url = new URL(params[0]);
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.connect();
                    int lengthOfFile = connection.getContentLength();

                    try (InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192);
                         // Output stream to write file
                         OutputStream output = new FileOutputStream(new File(((OfficeThemeActivity) this.host).zipPath))) {

                        byte data[] = new byte[1024];

                        long total = 0;

                        int count;
                        while ((count = input.read(data)) != -1) {
                            total += count;
                            // publishing the progress....
                            // After this onProgressUpdate will be called
                            String percent_prog = "" + (int) ((total * 100) / lengthOfFile);
                            publishProgress(new String[]{percent_prog});

                            // writing data to file
                            output.write(data, 0, count);
                        }

                        // flushing output
                        output.flush();

                        // closing streams
                        output.close();
                        input.close();
                    }

                    return;
                } catch (Exception e) {
                    Log.e("Error: ", e.getMessage());
                    // A failed download leaves no partial file behind.
                    new File(((OfficeThemeActivity) this.host).zipPath).delete();
                    return;
                }
            // Every mode other than 0, 1 and 2 downloads to the OnlineAudioAdapter's
            // localFilePath. On failure it deletes that file, and finishDownload then reports the
            // missing file.
            default:
                try {
                    URL url = new URL(params[0]);
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.connect();
                    int lengthOfFile = connection.getContentLength();

                    try (InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192);
                         // Output stream to write file
                         OutputStream output = new FileOutputStream(new File(((OnlineAudioAdapter) this.host).localFilePath))) {

                        byte data[] = new byte[1024];

                        long total = 0;

                        int count;
                        while ((count = input.read(data)) != -1) {
                            total += count;
                            // publishing the progress....
                            // After this onProgressUpdate will be called
                            String percent_prog = "" + (int) ((total * 100) / lengthOfFile);
                            publishProgress(new String[]{percent_prog});

                            // writing data to file
                            output.write(data, 0, count);
                        }

                        // flushing output
                        output.flush();

                        // closing streams
                        output.close();
                        input.close();
                    }

                    return;
                } catch (Exception e) {
                    Log.e("Error: ", e.getMessage());
                    // A failed download leaves no partial file behind.
                    new File(((OnlineAudioAdapter) this.host).localFilePath).delete();
                    return;
                }
        }
    }

    /**
     * Called from onPostExecute on the UI thread after a download mode ends, whether or not the
     * transfer succeeded. It unpacks or announces the file and closes the dialog.
     */
    public final void finishDownload() {
        switch (this.mode) {
            case 0:
                try {
                    // A missing or broken zip is deleted and reported; success is judged only by
                    // whether extractPath is a directory afterwards.
                    OfficeAnimationActivity.unzip(new File(((OfficeAnimationActivity) this.host).zipPath), new File(((OfficeAnimationActivity) this.host).extractPath));
                } catch (Exception e) {
                    new File(((OfficeAnimationActivity) this.host).zipPath).delete();
                    Toast.makeText(((OfficeAnimationActivity) this.host).activity, "Download failed", Toast.LENGTH_SHORT).show();
                }

                // The zip is removed only once the extraction folder exists, and the list is
                // refreshed only when there was a zip to remove.
                if (new File(((OfficeAnimationActivity) this.host).extractPath).isDirectory()) {
                    File file = new File(((OfficeAnimationActivity) this.host).zipPath);
                    if (file.exists()) {
                        file.delete();
                        ((OfficeAnimationActivity) this.host).adapter.notifyDataSetChanged();
                    }
                }

                ((ProgressDialog) this.dialog).setProgress(0);
                // The bar was reset to 0 just before this. The dialog is then dismissed only while
                // it is showing, and not when its owning activity is already finishing.
                if (((ProgressDialog) this.dialog).isShowing()) {
                    // A Dialog's context wraps the one it was built with, and getBaseContext
                    // unwraps it to reach the activity.
                    Context context = ((ContextWrapper) ((ProgressDialog) this.dialog).getContext()).getBaseContext();
                    if (context instanceof Activity) {
                        if (!((Activity) context).isFinishing()) {
                            ((ProgressDialog) this.dialog).dismiss();
                        }
                    } else {
                        ((ProgressDialog) this.dialog).dismiss();
                    }
                }
                return;
            // Mode 1 unzips the frame pack into the themes folder; it refreshes the list when
            // extractPath exists afterwards. A missing or broken zip is deleted and reported.
            case 1:
                try {
                    // Unlike mode 0, the archive is unpacked into the themes directory rather than
                    // extractPath, and the zip is not deleted after a successful unpack.
                    HomeActivity.unzip(new File(((OfficeThemeActivity) this.host).zipPath), new File(StoragePaths.getThemesDir((OfficeThemeActivity) this.host)));
                } catch (Exception e) {
                    new File(((OfficeThemeActivity) this.host).zipPath).delete();
                    Toast.makeText((OfficeThemeActivity) this.host, "Download failed", Toast.LENGTH_SHORT).show();
                }
                if (new File(((OfficeThemeActivity) this.host).extractPath).exists()) {
                    ((OfficeThemeActivity) this.host).adapter.notifyDataSetChanged();
                }

                if (((ProgressDialog) this.dialog).isShowing()) {
                    Context context = ((ContextWrapper) ((ProgressDialog) this.dialog).getContext()).getBaseContext();
                    if (context instanceof Activity) {
                        if (!((Activity) context).isFinishing()) {
                            ((ProgressDialog) this.dialog).dismiss();
                        }
                    } else {
                        ((ProgressDialog) this.dialog).dismiss();
                    }
                }
                return;
            default:
                // The dialog is closed before the file check, so it goes away on both success and
                // failure.
                if (((ProgressDialog) this.dialog).isShowing()) {
                    Context context = ((ContextWrapper) ((ProgressDialog) this.dialog).getContext()).getBaseContext();
                    if (context instanceof Activity) {
                        if (!((Activity) context).isFinishing()) {
                            ((ProgressDialog) this.dialog).dismiss();
                        }
                    } else {
                        ((ProgressDialog) this.dialog).dismiss();
                    }
                }

                // A failed download left no file; it is reported and not announced.
                if (!new File(((OnlineAudioAdapter) this.host).localFilePath).exists()) {
                    Toast.makeText(((OnlineAudioAdapter) this.host).context, "Download failed", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The file is announced two ways: a scan broadcast, and a MediaScannerConnection
                // request whose callback, ScanCompletedListener, is given this task.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(new File(((OnlineAudioAdapter) this.host).localFilePath)));
                Context context2 = ((OnlineAudioAdapter) this.host).context;
                context2.sendBroadcast(intent);

                MediaScannerConnection.scanFile(context2, new String[]{((OnlineAudioAdapter) this.host).localFilePath}, null, new ScanCompletedListener(this));
                return;
        }
    }

    /**
     * Parses the percentage string built in download, such as "25", and sets it on the dialog,
     * whose maximum is 100.
     */
    public final void updateProgress(String... progress) {
        switch (this.mode) {
            case 0:
                ((ProgressDialog) this.dialog).setProgress(Integer.parseInt(progress[0]));
                return;
            case 1:
                ((ProgressDialog) this.dialog).setProgress(Integer.parseInt(progress[0]));
                return;
            default:
                ((ProgressDialog) this.dialog).setProgress(Integer.parseInt(progress[0]));
                return;
        }
    }

    /**
     * Download modes return null after download finishes. Mode 2 fills the fragment's audioItems
     * and returns true, which onPostExecute reads as success.
     */
    @Override
    public final Object doInBackground(Object[] paramArrayOfVoids) {
        switch (this.mode) {
            case 0:
                download((String[]) paramArrayOfVoids);
                return null;
            case 1:
                download((String[]) paramArrayOfVoids);
                return null;
            case 2:
                // Query device audio, skipping files in the app's own folder
                dialog = ((AudioListFragment) host).getActivity().managedQuery(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATE_ADDED, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID},
                        MediaStore.Audio.Media.DATA + " not like ? ",
                        new String[]{"%" + ((AudioListFragment) host).getContext().getResources().getString(R.string.app_folder_name) + "%"},
                        MediaStore.Audio.Media.DATE_ADDED + " DESC");


                // An empty result skips the loop but still returns true, so onPostExecute shows
                // the No Audio Found toast.
                if (((Cursor) dialog).moveToFirst()) {
                    do {
                        // The content URI for this row is built from its _ID; for _ID 42 it ends
                        // in /42.
                        Uri uri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "" + ((Cursor) dialog).getLong(((Cursor) dialog).getColumnIndexOrThrow(MediaStore.Audio.Media._ID)));
                        String name = ((Cursor) dialog).getString(((Cursor) dialog).getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                        String data = ((Cursor) dialog).getString(((Cursor) dialog).getColumnIndex(MediaStore.Audio.Media.DATA));
                        // Minutes and leftover seconds come from the duration in milliseconds:
                        // 185,000 ms gives 3 minutes and 185 - 180 = 5 seconds, formatted as
                        // 03:05.
                        String duration = String.format("%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(((Cursor) dialog).getLong(((Cursor) dialog).getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))),
                                TimeUnit.MILLISECONDS.toSeconds(((Cursor) dialog).getLong(((Cursor) dialog).getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(((Cursor) dialog).getLong(((Cursor) dialog).getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)))));

                        int songSize = ((Cursor) dialog).getInt(((Cursor) dialog).getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));

                        // album id
                        long albumID = ((Cursor) dialog).getLong(((Cursor) dialog).getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                        Log.e("", "===album id" + albumID);

                        // Sizes under 1000 bytes get no unit. For 3,500,000 bytes, the log base
                        // 1000 is about 2.18, so digitGroups is 2, the scaled value is 3.5 and the
                        // letter at index 1 is M, giving 3.5 MB.
                        if (songSize >= 1000) {
                            // human-readable size with a decimal (1000-based) unit prefix
                            int digitGroups = (int) (Math.log(songSize) / Math.log(1000));
                            String size = String.format("%.1f %sB", songSize / Math.pow(1000, digitGroups), "" + "kMGTPE".charAt(digitGroups - 1));
                        }


                        // Only the display name and file path are kept. The list is filled on the
                        // background thread and shown in onPostExecute.
                        AudioItem item1 = new AudioItem(name, data);
                        ((AudioListFragment) host).audioItems.add(item1);
                    } while (((Cursor) dialog).moveToNext());
                }
                return Boolean.valueOf(true);
            default:
                download((String[]) paramArrayOfVoids);
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        // Download modes ignore the null result and let finishDownload check the files; mode 2
        // reads the Boolean returned by doInBackground.
        switch (this.mode) {
            case 0:
                String result = (String) object;

                finishDownload();
                return;
            case 1:
                String result1 = (String) object;
                finishDownload();
                return;
            case 2:
                Boolean bool = (Boolean) object;

                if (bool) {
                    if (((AudioListFragment) this.host).audioItems.size() > 0) {
                        Log.e("== Listed Data", "==" + ((AudioListFragment) this.host).audioItems.size());
                        // A new LocalAudioAdapter over the fragment's list replaces whatever the
                        // list view showed before.
                        LocalAudioAdapter adapter = new LocalAudioAdapter(((AudioListFragment) host).getActivity(), ((AudioListFragment) this.host).audioItems);
                        ((AudioListFragment) this.host).audioListView.setAdapter(adapter);
                    } else {
                        Toast.makeText(((AudioListFragment) host).getActivity(), "No Audio Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(((AudioListFragment) host).getActivity(), "No Audio Found", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                String result3 = (String) object;
                finishDownload();
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        // Download modes build the dialog once, on the host's context, with a horizontal 0 to 100
        // bar the user cannot cancel, so only finishDownload closes it. Mode 2 shows nothing.
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                if (((ProgressDialog) this.dialog) == null) {
                    // Mode 0 builds the dialog on the host's activity field rather than on the
                    // host itself.
                    dialog = new ProgressDialog(((OfficeAnimationActivity) this.host).activity);

                    ((ProgressDialog) this.dialog).setMessage("Downloading Animation Theme. Please wait...");
                    ((ProgressDialog) this.dialog).setIndeterminate(false);
                    ((ProgressDialog) this.dialog).setMax(100);
                    ((ProgressDialog) this.dialog).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    ((ProgressDialog) this.dialog).setCancelable(false);
                }

                ((ProgressDialog) this.dialog).show();
                return;
            case 1:
                super.onPreExecute();
                if (((ProgressDialog) this.dialog) == null) {
                    dialog = new ProgressDialog((OfficeThemeActivity) this.host, R.style.AppDialogTheme);

                    ((ProgressDialog) this.dialog).setMessage("Downloading Theme. Please wait...");
                    ((ProgressDialog) this.dialog).setIndeterminate(false);
                    ((ProgressDialog) this.dialog).setMax(100);
                    ((ProgressDialog) this.dialog).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    ((ProgressDialog) this.dialog).setCancelable(false);
                }

                ((ProgressDialog) this.dialog).show();
                return;
            case 2:
                // Mode 2 leaves the dialog field free for the Cursor set in doInBackground.
                return;
            default:
                super.onPreExecute();
                if (((ProgressDialog) this.dialog) == null) {
                    dialog = new ProgressDialog(((OnlineAudioAdapter) this.host).context, R.style.AppDialogTheme);

                    ((ProgressDialog) this.dialog).setMessage("Downloading file. Please wait...");
                    ((ProgressDialog) this.dialog).setIndeterminate(false);
                    ((ProgressDialog) this.dialog).setMax(100);
                    ((ProgressDialog) this.dialog).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    ((ProgressDialog) this.dialog).setCancelable(false);
                }

                ((ProgressDialog) this.dialog).show();
                return;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] objects) {
        // Modes 0, 1 and 3 move the bar. Any other download mode falls through to the AsyncTask
        // default, so its bar is not moved.
        switch (this.mode) {
            case 0:
                updateProgress((String[]) objects);
                return;
            case 1:
                updateProgress((String[]) objects);
                return;
            case 3:
                updateProgress((String[]) objects);
                return;
            default:
                super.onProgressUpdate(objects);
                return;
        }
    }

    /**
     * Builds the audio-listing job. The dialog field starts null and is later set to the query's
     * Cursor.
     */
    public MediaTask(AudioListFragment target) {
        this.mode = 2;
        this.host = target;
        dialog = null;
    }

    /**
     * Builds a job for any mode. The host must be an OfficeAnimationActivity for 0, an
     * OfficeThemeActivity for 1, an AudioListFragment for 2 and an OnlineAudioAdapter for any
     * other value.
     */
    public MediaTask(int i, Object host) {
        this.mode = i;
        this.host = host;
    }
}
