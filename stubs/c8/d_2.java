// Stand-in for c8.d_2, firebase-encoders-json's JsonDataEncoderBuilder: a and b are its object and value
// encoders, c its fallback encoder, d whether null values are left out.
package c8;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
  public final Map<Class<?>, Object> a = new HashMap<>();
  public final Map<Class<?>, Object> b = new HashMap<>();
  public Object c;
  public boolean d;
}
