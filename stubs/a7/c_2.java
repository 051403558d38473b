// Stand-in for Play Core's internal provider of the AppUpdateManager (z6.e_2): a = get, made once.
package a7;

import android.content.Context;

public class c_2 {
    private final Context context;
    private z6.e_2 manager;

    public c_2(Context context) {
        this.context = context;
    }

    public synchronized Object a() {
        if (manager == null) {
            manager = new z6.e_2(context);
        }
        return manager;
    }
}
