// Stand-in for Play Services' OnCompleteListener as v5.o_2.e takes it.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(v5.o_2 task);
}
