// Stand-in for cc.a_2, Kotlin's Function0: k() is invoke().
package cc;

public interface a_2 {

  Object k();
}
