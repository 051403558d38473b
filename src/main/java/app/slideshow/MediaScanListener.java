/*
 * When the media scanner reports completion, opens VideoPlayer with the stored file's absolute
 * path under "video_path", finishes the owner's activity and dismisses the owner's dialog if it is
 * showing.
 */
package app.slideshow;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.valrerex.photoslideshowwithmusic.mymovie.VideoPlayer;

import java.io.File;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final File file;
    public final SaveCallback owner;

    public MediaScanListener(SaveCallback owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public final void onScanCompleted(String scanned, Uri uri) {
        Log.e("======", "===finish" + scanned);
        // Uses the file given at construction; the scanned path argument is only logged.
        Intent intent = new Intent(MediaScanListener.this.owner.activity, VideoPlayer.class);
        intent.putExtra("video_path", MediaScanListener.this.file.getAbsolutePath());
        MediaScanListener.this.owner.activity.startActivity(intent);
        MediaScanListener.this.owner.activity.finish();
        // Null and showing are checked first, since the owner may have no dialog or one already
        // closed.
        if (MediaScanListener.this.owner.dialog != null && MediaScanListener.this.owner.dialog.isShowing()) {
            MediaScanListener.this.owner.dialog.dismiss();
        }

    }
}
