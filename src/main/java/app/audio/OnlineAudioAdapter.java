/*
 * Supplies the rows of the online audio list, showing each track as downloaded (play icon) or not
 * (download icon and size label). It also starts downloads for tracks picked by
 * OnlineAudioClickListener. startDownload stores the picked path and name on the adapter before
 * running a MediaTask. ScanCompletedListener later reads them back through the task's host and
 * returns them to EstablishAudioActivity. The network check and the no-connection dialog used by
 * the click listener also live here.
 */
package app.audio;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.audio.model.OnlineAudioItem;
import app.slideshow.StoragePaths;
import app.slideshow.tasks.MediaTask;
import app.text.TextJoiner;

import com.valrerex.photoslideshowwithmusic.OfficeManager;
import com.valrerex.photoslideshowwithmusic.R;

import java.io.File;
import java.util.ArrayList;

public final class OnlineAudioAdapter extends BaseAdapter {
  public final Context context;
  public final ArrayList items;

  /**
   * Size text for each row, looked up by list position rather than by track, so the entry order
   * must match the item order.
   */
  public final String[] sizeLabels = {
    "3.38 MB", "2.24 MB", "3.26 MB", "1.88 MB", "2.17 MB", "3 MB", "2.53 MB", "2.92 MB", "2.83 MB",
    "3 MB", "1.94 MB", "1.97 MB", "2.12 MB", "3 MB", "2.27 MB", "2.23 MB", "2.07 MB", "1.56 MB",
    "3.13 MB", "2.95 MB", "2.88 MB", "3.04 MB", "2.96 MB"
  };

  /**
   * Set by startDownload: the remote address, the target file path, and the path and name later
   * returned to the activity.
   */
  public String downloadUrl;
  public String localFilePath;
  public String pickedPath;
  public String pickedName;

  public OnlineAudioAdapter(FragmentActivity activity, ArrayList arrayList) {
    this.context = activity;
    this.items = arrayList;
  }

  /**
   * Takes the remote file name, the path to return and the display name. The URL is a fixed prefix
   * plus the file name, and the local target is the music directory, a separator and the same file
   * name.
   */
  public final void startDownload(String str, String str2, String str3) {
    this.downloadUrl =
        OfficeManager.enterbuildnumber("QXVnIDEwLCAyMDEyIC0gQ29udmVydGVyLlRvU3RyaW5nKCBCaXRD")
            + str;
    this.localFilePath =
        TextJoiner.join(
            new StringBuilder().append(StoragePaths.getMusicDir(this.context)),
            File.separator,
            str);
    // These must be set before the task runs, because ScanCompletedListener reads them from this
    // adapter once the file is scanned.
    this.pickedPath = str2;
    this.pickedName = str3;
    new MediaTask(3, this).execute(new String[] {this.downloadUrl});
  }

  @Override
  public final int getCount() {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position) {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View view, ViewGroup viewGroup) {
    // Each call inflates a fresh row and ignores the recycled view, so no holder is kept.
    View inflate =
        ((LayoutInflater) this.context.getSystemService("layout_inflater"))
            .inflate(R.layout.row_audio_online, null);
    RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.rlGridCell);
    ImageButton imageButton = (ImageButton) inflate.findViewById(R.id.ivBtnDownload);
    TextView textView = (TextView) inflate.findViewById(R.id.tvDisplayName);
    TextView textView2 = (TextView) inflate.findViewById(R.id.tvsize);
    OnlineAudioItem item = (OnlineAudioItem) this.items.get(position);

    textView.setText(item.name);

    if (item.downloaded) {
      textView2.setVisibility(View.GONE);
      imageButton.setBackgroundResource(R.drawable.ic_row_audioplay);
    } else {
      textView2.setVisibility(View.VISIBLE);
      imageButton.setBackgroundResource(R.drawable.ic_audio_download);
      // Only rows not yet downloaded show a size, read from sizeLabels at this row's position; for
      // example, row 0 shows the first label.
      textView2.setText("size : " + this.sizeLabels[position]);
    }

    // The button and the whole cell get the same handling in OnlineAudioClickListener.
    imageButton.setOnClickListener(new OnlineAudioClickListener(this, position, 0));
    relativeLayout.setOnClickListener(new OnlineAudioClickListener(this, position, 1));

    return inflate;
  }

  /**
   * Returns false when the connectivity service or an active network is missing. Otherwise it
   * returns whether that network is connected or connecting.
   */
  public final boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) this.context.getSystemService("connectivity");
    NetworkInfo networkInfo =
        connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
    return networkInfo != null
        && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
  }

  public final void showNoInternetDialog(Context context) {
    AlertDialog create = new AlertDialog.Builder(context).create();

    create.setTitle("No Internet Connection");
    create.setMessage("You don't have internet connection.");
    create.setButton("OK", new app.dialogs.DialogClickListener(5, this));
    create.show();
  }
}
