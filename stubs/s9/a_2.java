// Stand-in for s9.a_2, an unidentified library worker whose m() starts its work; it only counts the starts.
package s9;

public final class a_2 {
  public int started;

  public void m() {
    started++;
  }
}
