// Stand-in for g9.w_2, the default UUID generator of Firebase Sessions (UUID::randomUUID as a Function0).
package g9;

import java.util.UUID;

public final class w_2 implements cc.a_2 {
  public static final w_2 A = new w_2();

  @Override
  public Object k() {
    return UUID.randomUUID();
  }
}
