// Stand-in for c8.e_2, firebase-encoders-json's JsonValueObjectEncoderContext: h adds a value (strings,
// numbers, booleans, maps, collections and arrays; any other object as its text), j closes, b is the writer.
package c8;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class e_2 {
  public final JsonWriter b;
  public final boolean ignoreNullValues;

  /**
   * This stub ignores the three encoder arguments; the real context looks up each object's encoder
   * in them, but here h writes any unlisted type as its text.
   */
  public e_2(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
      Object fallbackEncoder, boolean ignoreNullValues) {
    this.b = new JsonWriter(writer);
    this.ignoreNullValues = ignoreNullValues;
  }

  public e_2 h(Object o) throws IOException {
    if (o == null) {
      b.nullValue();
    } else if (o instanceof Number) {
      b.value((Number) o);
    } else if (o instanceof Boolean) {
      b.value((Boolean) o);
    } else if (o instanceof Map) {
      b.beginObject();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
        if (entry.getValue() != null || !ignoreNullValues) {
          b.name(String.valueOf(entry.getKey()));
          h(entry.getValue());
        }
      }
      b.endObject();
    } else if (o instanceof Collection || o.getClass().isArray()) {
      b.beginArray();
      Object[] items = o instanceof Collection ? ((Collection<?>) o).toArray() : null;
      int size = items != null ? items.length : Array.getLength(o);
      for (int i = 0; i < size; i++) {
        h(items != null ? items[i] : Array.get(o, i));
      }
      b.endArray();
    } else {
      b.value(String.valueOf(o));
    }
    return this;
  }

  public void j() throws IOException {
    b.flush();
  }
}
