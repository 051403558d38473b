/*
 * Caches the three child views of one inflated local-audio row; it is stored as the row's tag so a
 * recycled row skips the findViewById lookups.
 */
package app.audio;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AudioRowHolder {
  public TextView displayName;
  public LinearLayout cell;
  public ImageButton downloadButton;
}
