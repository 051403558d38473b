/*
 * Map-backed preference store: set checks frozen before writing, while get never checks, so reads
 * keep working after freezing.
 */
package app.prefs;

import java.util.HashMap;
import java.util.Map;

/**
 * Preferences that can be edited until they are frozen.
 */
public final class MutablePreferences {
  public final Map<PreferenceKey, Object> preferencesMap = new HashMap<>();
  /**
   * Once true, every set call throws IllegalStateException before touching the map.
   */
  public boolean frozen;

  public Object get(PreferenceKey key) {
    return preferencesMap.get(key);
  }

  public void set(PreferenceKey key, Object value) {
    checkNotFrozen();
    preferencesMap.put(key, value);
  }

  public void checkNotFrozen() {
    if (frozen) {
      throw new IllegalStateException("These preferences are frozen and can no longer be changed.");
    }
  }
}
