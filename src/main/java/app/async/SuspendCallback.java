/*
 * Single-method callback; SuspendFrame implements it and chains frames through completion.
 */
package app.async;

/**
 * Receives the result of a suspended step when it resumes.
 */
public interface SuspendCallback {

  void resumeWith(Object result);
}
