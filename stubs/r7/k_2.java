// Stand-in for r7.k_2, the controller's write-to-log task: records the message with its timestamp.
package r7;

public final class k_2 implements Runnable {
  public final m_2 controller;
  public final long timestamp;
  public final String message;

  public k_2(m_2 controller, long timestamp, String message) {
    this.controller = controller;
    this.timestamp = timestamp;
    this.message = message;
  }

  @Override
  public void run() {
    // Keeps lines in memory, not in Crashlytics' log file.
    controller.log.add(timestamp + " " + message);
  }
}
