/*
 * Stands in for the video-player widget's control overlay (playback.PlayerController), which can't be had
 * here: a view that shows its title over the video.
 */
package playback;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class PlayerController extends TextView {
    public PlayerController(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x80000000);
    }

    public void setTitle(String title) {
        setText(title);
    }
}
