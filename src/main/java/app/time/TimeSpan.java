/*
 * Immutable length in milliseconds; SessionConfigFetcher divides it by 1000 to store seconds.
 */
package app.time;

/**
 * A length of time in milliseconds.
 */
public final class TimeSpan {
  public final long millis;

  public TimeSpan(long millis) {
    this.millis = millis;
  }
}
