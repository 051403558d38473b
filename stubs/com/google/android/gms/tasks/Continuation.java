// Stand-in for Play Services' Continuation as v5.o_2.f (continueWithTask) takes it: then gives the next task.
package com.google.android.gms.tasks;

public interface Continuation {
    v5.o_2 then(v5.o_2 task) throws Exception;
}
