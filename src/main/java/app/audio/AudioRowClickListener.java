/*
 * Handles a tap on a row of the local audio list. It returns that row's audio path and name to the
 * EstablishAudioActivity that hosts the adapter, then closes the activity. The adapter, row
 * position and action code are captured when LocalAudioAdapter binds the row.
 */
package app.audio;

import android.content.Intent;
import android.view.View;

import app.audio.model.AudioItem;

import com.valrerex.establishaudiofile.EstablishAudioActivity;

public final class AudioRowClickListener implements View.OnClickListener {
  public final int action;
  public final LocalAudioAdapter adapter;
  public final int position;

  public AudioRowClickListener(LocalAudioAdapter localAudioAdapter, int position, int action) {
    this.action = action;
    this.adapter = localAudioAdapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    int position = this.position;
    LocalAudioAdapter localAudioAdapter = this.adapter;
    // Both branches do the same work, so action 0 (the row cell) and action 1 (the download
    // button) give the same result. The adapter's context must be an EstablishAudioActivity or the
    // cast fails, and -1 is Activity.RESULT_OK.
    switch (action) {
      case 0:
        Intent intent = new Intent();
        intent.putExtra("audiopath", ((AudioItem) localAudioAdapter.items.get(position)).path);
        intent.putExtra("audioname", ((AudioItem) localAudioAdapter.items.get(position)).name);
        EstablishAudioActivity establishAudioActivity =
            (EstablishAudioActivity) localAudioAdapter.context;
        establishAudioActivity.setResult(-1, intent);
        establishAudioActivity.finish();
        return;
      default:
        Intent intent2 = new Intent();
        intent2.putExtra("audiopath", ((AudioItem) localAudioAdapter.items.get(position)).path);
        intent2.putExtra("audioname", ((AudioItem) localAudioAdapter.items.get(position)).name);
        EstablishAudioActivity establishAudioActivity2 =
            (EstablishAudioActivity) localAudioAdapter.context;
        establishAudioActivity2.setResult(-1, intent2);
        establishAudioActivity2.finish();
        return;
    }
  }
}
