// Stand-in for f9.i_2, Remote Config's realtime backoff metadata: b is the time the backoff ends.
package f9;

import java.util.Date;

public final class i_2 {
  public final Date b;

  public i_2(Date backoffEnd) {
    this.b = backoffEnd;
  }
}
