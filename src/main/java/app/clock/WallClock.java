package app.clock;

/**
 * Tells the current wall-clock time.
 */
public class WallClock {

  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
