package slideshow.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view fields are assigned by the adapter's onCreateViewHolder() after construction and stay null until then.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {

    public ImageButton deleteButton;

    public ImageView thumbnail;

    public TextView title;

    public CardView cardView;

    public VideoViewHolder(View view) {
        super(view);
    }
}
