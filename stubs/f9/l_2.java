// Stand-in for f9.l_2, Remote Config's realtime HTTP client: a() says whether a stream may be opened (some
// listener is registered), o holds the backoff metadata, n the clock, i the installations source, f the
// executor; g() only counts the retries it is asked to schedule once the backoff ends.
package f9;

import java.util.concurrent.ScheduledExecutorService;

public final class l_2 {
  public final Metadata o;
  public final Object n;
  public final Object i;
  public final ScheduledExecutorService f;
  public boolean listening;
  public int retries;

  public l_2(i_2 backoff, Object clock, Object installations, ScheduledExecutorService executor) {
    this.o = new Metadata(backoff);
    this.n = clock;
    this.i = installations;
    this.f = executor;
  }

  public boolean a() {
    return listening;
  }

  public void g() {
    retries++;
  }

  /** The metadata client; b() gives the realtime backoff metadata. */
  public static final class Metadata {
    public final i_2 backoff;

    Metadata(i_2 backoff) {
      this.backoff = backoff;
    }

    public i_2 b() {
      return backoff;
    }
  }
}
