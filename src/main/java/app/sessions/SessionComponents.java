/*
 * Keeps a static array with a single PropertyHandleImpl, built once when the class loads.
 */
package app.sessions;

import app.reflect.PropertyHandle;
import app.reflect.support.PropertyHandleImpl;

public final class SessionComponents {
  public static final PropertyHandle[] components;

  static {
    PropertyHandle[] properties = new PropertyHandle[1];
    properties[0] = new PropertyHandleImpl();

    components = properties;
  }
}
