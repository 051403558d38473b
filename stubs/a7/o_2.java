// Stand-in for Play Core's internal service connection: a() gives the handler requests are posted to (the
// main thread; there is no store service to bind).
package a7;

import android.os.Handler;
import android.os.Looper;

public class o_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() {
        return handler;
    }
}
