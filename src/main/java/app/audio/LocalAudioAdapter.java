/*
 * Supplies the rows of the local audio list from AudioItem entries. Each row shows the entry's
 * name and gets AudioRowClickListener instances that return the chosen file to the host activity.
 * Row views are recycled through an AudioRowHolder kept in each view's tag.
 */
package app.audio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.audio.model.AudioItem;

import com.valrerex.photoslideshowwithmusic.R;

import java.util.ArrayList;

public final class LocalAudioAdapter extends BaseAdapter {
  public final Context context;
  public final ArrayList items;
  public final LayoutInflater inflater;

  /**
   * Copies the given entries into a new list, so later adds or removals on the caller's list do
   * not change what the adapter shows.
   */
  public LocalAudioAdapter(FragmentActivity activity, ArrayList arrayList) {
    this.context = activity;
    ArrayList<AudioItem> arrayList2 = new ArrayList<AudioItem>();
    this.items = arrayList2;
    arrayList2.addAll(arrayList);
    this.inflater = LayoutInflater.from(activity);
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
    AudioRowHolder audioRowHolder;
    View view2;
    // A null view means no recycled row is available, so a new one is inflated and its holder
    // built. Otherwise the holder saved in the tag is reused.
    if (view == null) {
      AudioRowHolder audioRowHolder2 = new AudioRowHolder();
      View inflate = this.inflater.inflate(R.layout.row_audio_list, null);
      audioRowHolder2.displayName = (TextView) inflate.findViewById(R.id.tvDisplayName);
      audioRowHolder2.cell = (LinearLayout) inflate.findViewById(R.id.rlGridCell);
      audioRowHolder2.downloadButton = (ImageButton) inflate.findViewById(R.id.ivBtnDownload);
      inflate.setTag(audioRowHolder2);
      view2 = inflate;
      audioRowHolder = audioRowHolder2;
    } else {
      audioRowHolder = (AudioRowHolder) view.getTag();
      view2 = view;
    }
    audioRowHolder.displayName.setText(((AudioItem) this.items.get(position)).name);
    // Listeners are rebound on every call because a recycled view may now show a different
    // position.
    audioRowHolder.cell.setOnClickListener(new AudioRowClickListener(this, position, 0));
    audioRowHolder.downloadButton.setOnClickListener(new AudioRowClickListener(this, position, 1));

    return view2;
  }
}
