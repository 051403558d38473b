/*
 * Shows the online music page: onCreateView inflates the layout and fills its list with an adapter
 * over the asset catalogue, which is read afresh each time the view is created.
 */
package app.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.audio.OnlineAudioAdapter;
import app.audio.model.OnlineAudioItem;

import com.valrerex.photoslideshowwithmusic.R;

/**
 * onCreate only calls super, so all of the setup happens in onCreateView.
 */
public class OnlineAudioFragment extends androidx.fragment.app.Fragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_one, container, false);
        // The online page: the download catalogue, each track marked downloaded or not.
        ((ListView) rootView.findViewById(R.id.online_audio_list)).setAdapter(new OnlineAudioAdapter(getActivity(), OnlineAudioItem.catalogue(getActivity())));
        return rootView;
    }
}
