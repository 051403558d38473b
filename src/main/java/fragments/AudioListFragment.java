/*
 * Builds the device-audio page's view, resets its item list and starts a MediaTask for this
 * fragment. audioListView is looked up before the task starts, so the list view already exists
 * when the task runs. audioItems is a field that outlives any one view, so it is cleared on each
 * re-creation.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.slideshow.tasks.MediaTask;

import com.valrerex.photoslideshowwithmusic.R;

import java.util.ArrayList;

/**
 * The music picker's device page: the device's audio files, newest first (MediaTask mode 2).
 */
public final class AudioListFragment extends Fragment {
    public final ArrayList audioItems = new ArrayList();
    public ListView audioListView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_audio_list, container, false);
        this.audioListView = (ListView) rootView.findViewById(R.id.local_audio_list);
        this.audioItems.clear();
        new MediaTask(this).execute();
        return rootView;
    }
}
