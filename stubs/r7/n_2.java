// Stand-in for r7.n_2, Crashlytics' breadcrumb handler (msg -> core.log(msg)); a is the core it logs to.
package r7;

public final class n_2 {
  public final p_2 a;

  public n_2(p_2 core) {
    this.a = core;
  }
}
