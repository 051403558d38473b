/*
 * Static null-safe helpers; the private constructor keeps the class from being instantiated.
 */
package app.util;

/**
 * Null-safe equality and the non-null parameter check.
 */
public final class MediaPathResolver {

  private MediaPathResolver() {}

  public static boolean areEqual(Object first, Object second) {
    // Two nulls count as equal and one null as unequal; otherwise first's equals decides.
    return first == null ? second == null : first.equals(second);
  }

  public static void checkNotNull(String name, Object value) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
  }
}
