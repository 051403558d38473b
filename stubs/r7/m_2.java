// Stand-in for r7.m_2, CrashlyticsController: e is its background worker; the log only records lines.
package r7;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
  public final Worker e = new Worker();
  public final List<String> log = new ArrayList<>();

  /** The controller's background worker; runs each task in turn. */
  public static final class Worker {

    /**
     * Runs inline, unlike Crashlytics' worker, which queues tasks.
     */
    public void k(Runnable task) {
      task.run();
    }
  }
}
