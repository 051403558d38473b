// Stand-in for Play Services' Task: a result or an exception set once (through its TaskCompletionSource
// v5.i_2). d = addOnSuccessListener, f = continueWithTask, e = addOnCompleteListener; listeners added before
// completion run on their executor when it completes.
package v5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.callback.UpdateCheckListener;

public class o_2 {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    void finish(Object value, Exception error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
    }

    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                pending.add(r);
                return;
            }
        }
        r.run();
    }

    public o_2 d(final Executor executor, final UpdateCheckListener listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (isSuccessful()) {
                    executor.execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(getResult());
                        }
                    });
                }
            }
        });
        return this;
    }

    public o_2 f(final Executor executor, final Continuation continuation) {
        final i_2 next = new i_2();
        whenComplete(new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            o_2 chained = continuation.then(o_2.this);
                            chained.e(executor, new OnCompleteListener() {
                                @Override
                                public void onComplete(o_2 task) {
                                    if (task.isSuccessful()) {
                                        next.b(task.getResult());
                                    } else {
                                        next.c(task.getException());
                                    }
                                }
                            });
                        } catch (Exception e) {
                            next.c(e);
                        }
                    }
                });
            }
        });
        return next.a;
    }

    public o_2 e(final Executor executor, final OnCompleteListener listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.onComplete(o_2.this);
                    }
                });
            }
        });
        return this;
    }
}
