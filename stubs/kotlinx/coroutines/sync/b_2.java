// Stand-in for kotlinx.coroutines.sync.b_2, the shrunk name of kotlinx-coroutines' Mutex as FetchContinuation
// types it; hands on to the library's own Mutex.
package kotlinx.coroutines.sync;

public final class b_2 {
  public final Mutex a = MutexKt.Mutex(false);
}
