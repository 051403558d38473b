// Stand-in for Google UMP's internal consent requester: v is the executor requests run on (the main thread);
// info is the consent information it answers for.
package w1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k_2 {
    public final Object v;
    public final o5.s0_2 info;

    public k_2(o5.s0_2 info) {
        this.info = info;
        final Handler handler = new Handler(Looper.getMainLooper());
        this.v = new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }
}
