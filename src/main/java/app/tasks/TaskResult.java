/*
 * Synchronized first-wins holder: trySetResult("a") then trySetResult("b") returns true then
 * false, and "a" is kept.
 */
package app.tasks;

/**
 * Holds the result of a task; only the first result set is kept.
 */
public final class TaskResult {
  public Object result;
  public boolean complete;

  public synchronized boolean trySetResult(Object value) {
    if (complete) {
      return false;
    }
    complete = true;
    result = value;
    return true;
  }
}
