// Stand-in for o9.h_2, an unidentified library holder: F is the worker it starts, C a required collaborator.
package o9;

public final class h_2 {
  public final s9.a_2 F;
  public final Object C;

  public h_2(s9.a_2 worker, Object collaborator) {
    this.F = worker;
    this.C = collaborator;
  }
}
