/*
 * Multiplies in long arithmetic, so int input does not overflow: 30 SECONDS gives 30000.
 */
package app.time.support;

import app.time.TimeSpanUnit;

/**
 * Turns an amount of a unit into milliseconds for a TimeSpan.
 */
public final class TimeSpanFactory {

  private TimeSpanFactory() {}

  public static long toTimeSpan(int value, TimeSpanUnit unit) {
    return value * unit.millis;
  }
}
