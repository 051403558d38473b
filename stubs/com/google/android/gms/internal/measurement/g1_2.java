// Stand-in for Firebase Analytics' internal measurement client: b runs the task it is given and records it;
// collectionEnabled is the recorded setting.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class g1_2 {
    public final List<Runnable> tasks = new ArrayList<>();
    public Boolean collectionEnabled;

    public void b(Runnable task) {
        tasks.add(task);
        task.run();
    }
}
