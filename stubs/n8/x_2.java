// Stand-in for n8.x_2, Crashlytics' background worker: v is the thread-local flag that marks its own thread.
package n8;

public final class x_2 {
  public final Object v = new ThreadLocal<Boolean>();
}
