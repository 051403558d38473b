// Stand-in for firebase-perf's AppStartTrace: B is the time the first activity was created (null before),
// K whether the app was started from the background.
package com.google.firebase.perf.metrics;

public final class AppStartTrace {
  public Object B;
  public boolean K;
}
