/*
 * Singleton marker returned by steps with no value; the private constructor leaves INSTANCE as the
 * only one.
 */
package app.lang;

/**
 * The single value returned by steps that have no result.
 */
public final class EmptyResult {
  public static final EmptyResult INSTANCE = new EmptyResult();

  private EmptyResult() {}
}
