// Stand-in for r7.p_2, CrashlyticsCore: d is its start time, g its controller.
package r7;

public final class p_2 {
  public final long d;
  public final m_2 g;

  public p_2(long startTime, m_2 controller) {
    this.d = startTime;
    this.g = controller;
  }
}
