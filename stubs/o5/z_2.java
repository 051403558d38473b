// Stand-in for Google UMP's internal main-thread handler holder.
package o5;

import android.os.Handler;
import android.os.Looper;

public class z_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
