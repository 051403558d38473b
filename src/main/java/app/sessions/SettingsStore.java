/*
 * Holds the preference keys and a SessionConfigs snapshot built from them at construction.
 * updateValue writes one key through PreferenceUpdateCoroutine, and applyPreferences can rebuild
 * the snapshot from any preferences.
 */
package app.sessions;

import app.async.SuspendCallback;
import app.lang.EmptyResult;
import app.prefs.MutablePreferences;
import app.prefs.PreferenceKey;

/**
 * Stored session settings and the SessionConfigs read from them.
 */
public final class SettingsStore {
  public static final PreferenceKey SESSIONS_ENABLED = new PreferenceKey("firebase_sessions_enabled");
  public static final PreferenceKey SAMPLING_RATE = new PreferenceKey("firebase_sessions_sampling_rate");
  public static final PreferenceKey RESTART_TIMEOUT = new PreferenceKey("firebase_sessions_restart_timeout");
  public static final PreferenceKey CACHE_DURATION = new PreferenceKey("firebase_sessions_cache_duration");
  public static final PreferenceKey CACHE_UPDATED_TIME = new PreferenceKey("firebase_sessions_cache_updated_time");

  public final MutablePreferences preferences;
  public SessionConfigs sessionConfigs;

  public SettingsStore(MutablePreferences preferences) {
    this.preferences = preferences;
    // The snapshot reflects the preferences as they are now; a key not yet stored gives null.
    applyPreferences(this, preferences);
  }

  /** Sets the value under key, or removes the key when value is null. */
  public Object updateValue(PreferenceKey key, Object value, SuspendCallback continuation) {
    // A frame re-entering here (sign bit set) has already made its edit.
    if (continuation instanceof SettingsContinuation
        && (((SettingsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
      ((SettingsContinuation) continuation).label -= Integer.MIN_VALUE;
      // Once the bit is cleared (MIN_VALUE + 1 becomes 1), the call returns without making a
      // second edit.
      return EmptyResult.INSTANCE;
    }
    // Otherwise a new coroutine carries the key, value and store, and runs against the preferences
    // with the caller's continuation.
    return new PreferenceUpdateCoroutine(key, this, value, continuation)
        .invoke(preferences, continuation);
  }

  public static void applyPreferences(SettingsStore store, MutablePreferences preferences) {
    // Each value is cast to its expected type, so a stored value of another type throws
    // ClassCastException; missing ones stay null.
    store.sessionConfigs =
        new SessionConfigs(
            (Boolean) preferences.get(SESSIONS_ENABLED),
            (Double) preferences.get(SAMPLING_RATE),
            (Integer) preferences.get(RESTART_TIMEOUT),
            (Integer) preferences.get(CACHE_DURATION),
            (Long) preferences.get(CACHE_UPDATED_TIME));
  }
}
