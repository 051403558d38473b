// Stand-in for Play Services' Tasks: l = forException, m = forResult, w = whenAllComplete (the list of the
// finished tasks).
package qb;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import v5.i_2;
import v5.o_2;

public class e_2 {
    public static o_2 l(Exception error) {
        i_2 source = new i_2();
        source.c(error);
        return source.a;
    }

    public static o_2 m(Object result) {
        i_2 source = new i_2();
        source.b(result);
        return source.a;
    }

    public static o_2 w(final o_2... tasks) {
        final i_2 source = new i_2();
        final List<o_2> finished = new ArrayList<>();
        if (tasks.length == 0) {
            source.b(finished);
            return source.a;
        }
        Executor direct = new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        };
        for (o_2 task : tasks) {
            task.e(direct, new OnCompleteListener() {
                @Override
                public void onComplete(o_2 done) {
                    boolean all;
                    synchronized (finished) {
                        finished.add(done);
                        all = finished.size() == tasks.length;
                    }
                    if (all) {
                        List<o_2> inOrder = new ArrayList<>();
                        for (o_2 t : tasks) {
                            inOrder.add(t);
                        }
                        source.b(inOrder);
                    }
                }
            });
        }
        return source.a;
    }
}
