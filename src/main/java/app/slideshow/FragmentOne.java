package app.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrerex.photoslideshowwithmusic.R;

public class FragmentOne extends androidx.fragment.app.s {
    @Override
    public final void t(Bundle savedInstanceState) {
        super.t(savedInstanceState);
    }

    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_one, container, false);
        return rootView;
    }
}
