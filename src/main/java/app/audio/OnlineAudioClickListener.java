/*
 * Handles taps on an online audio row. A downloaded track is returned at once to
 * EstablishAudioActivity, which then closes. A track not yet downloaded is fetched through
 * OnlineAudioAdapter when a network is available; otherwise a no-connection dialog is shown. The
 * adapter, row position and action code are captured when the adapter binds the row.
 */
package app.audio;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.audio.model.OnlineAudioItem;

import com.valrerex.establishaudiofile.EstablishAudioActivity;

public final class OnlineAudioClickListener implements View.OnClickListener {
  public final int action;
  public final OnlineAudioAdapter adapter;
  public final int position;

  public OnlineAudioClickListener(OnlineAudioAdapter onlineAudioAdapter, int position, int action) {
    this.action = action;
    this.adapter = onlineAudioAdapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    int position = this.position;
    OnlineAudioAdapter onlineAudioAdapter = this.adapter;
    // Both branches run the same steps, so the action code does not change the outcome.
    switch (action) {
      case 0:
        OnlineAudioItem audioRow = (OnlineAudioItem) onlineAudioAdapter.items.get(position);
        boolean isDownloaded = audioRow.downloaded;
        Context context = onlineAudioAdapter.context;
        String audioName = audioRow.name;
        String localAudioPath = audioRow.localPath;
        if (isDownloaded) {
          Intent data = new Intent();
          // Concatenating with an empty string turns a null path or name into the text "null"
          // instead of a null extra.
          data.putExtra("audiopath", "" + localAudioPath);
          data.putExtra("audioname", "" + audioName);
          EstablishAudioActivity audioActivity = (EstablishAudioActivity) context;
          audioActivity.setResult(-1, data);
          audioActivity.finish();
        } else {
          // The item's fileName is passed as the remote name and its localPath as the path to
          // return after download, so the result matches what a downloaded row would return.
          boolean available = onlineAudioAdapter.isNetworkAvailable();
          String remoteAudioUrl = audioRow.fileName;
          if (available) {
            onlineAudioAdapter.startDownload(remoteAudioUrl, localAudioPath, audioName);
          } else {
            onlineAudioAdapter.showNoInternetDialog(context);
          }
        }
        return;
      default:
        OnlineAudioItem audioRow2 = (OnlineAudioItem) onlineAudioAdapter.items.get(position);
        boolean isDownloaded2 = audioRow2.downloaded;
        Context context2 = onlineAudioAdapter.context;
        String audioName2 = audioRow2.name;
        String localAudioPath2 = audioRow2.localPath;
        if (isDownloaded2) {
          Intent data2 = new Intent();
          data2.putExtra("audiopath", "" + localAudioPath2);
          data2.putExtra("audioname", "" + audioName2);
          EstablishAudioActivity audioActivity2 = (EstablishAudioActivity) context2;
          audioActivity2.setResult(-1, data2);
          audioActivity2.finish();
        } else {
          boolean available2 = onlineAudioAdapter.isNetworkAvailable();
          String remoteAudioUrl2 = audioRow2.fileName;
          if (available2) {
            onlineAudioAdapter.startDownload(remoteAudioUrl2, localAudioPath2, audioName2);
          } else {
            onlineAudioAdapter.showNoInternetDialog(context2);
          }
        }
        return;
    }
  }
}
