/*
 * Each unit carries its length in milliseconds; SECONDS, at 1000, is the only unit.
 */
package app.time;

/**
 * Units a time span can be given in, each with its length in milliseconds.
 */
public enum TimeSpanUnit {
  SECONDS(1000L);

  public final long millis;

  TimeSpanUnit(long millis) {
    this.millis = millis;
  }
}
