/*
 * Receives the media scanner's completion for a downloaded file and logs the scanned path and URI.
 * It then returns the picked path and name saved by OnlineAudioAdapter.startDownload to
 * EstablishAudioActivity and closes it.
 */
package app.audio;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import app.slideshow.tasks.MediaTask;

import com.valrerex.establishaudiofile.EstablishAudioActivity;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
  public final MediaTask scanTarget;

  public ScanCompletedListener(MediaTask mediaTask) {
    this.scanTarget = mediaTask;
  }

  @Override
  public final void onScanCompleted(String str, Uri uri) {
    Log.i("ExternalStorage", "Scanned " + str + ":");
    Log.i("ExternalStorage", "-> uri=" + uri);

    // The returned path is the adapter's pickedPath, not the scanned path. The task's host must be
    // an OnlineAudioAdapter whose context is the activity.
    Intent intent = new Intent();

    MediaTask mediaTask = this.scanTarget;
    intent.putExtra(
        "audiopath", "" + ((OnlineAudioAdapter) mediaTask.host).pickedPath);
    intent.putExtra(
        "audioname", "" + ((OnlineAudioAdapter) mediaTask.host).pickedName);

    ((EstablishAudioActivity) ((OnlineAudioAdapter) mediaTask.host).context).setResult(-1, intent);
    ((EstablishAudioActivity) ((OnlineAudioAdapter) mediaTask.host).context).finish();
  }
}
