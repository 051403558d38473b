/*
 * Applies one write to a MutablePreferences. A non-null value is stored under the key, while a
 * null value removes the key. The changed preferences are then handed to
 * SettingsStore.applyPreferences. The key, value and store are fixed at construction, and the
 * preferences arrive as the first argument of invoke.
 */
package app.sessions;

import app.async.SuspendCallback;
import app.async.frames.SuspendBlock;
import app.functions.BinaryFunction;
import app.lang.EmptyResult;
import app.prefs.MutablePreferences;
import app.prefs.PreferenceKey;
import app.util.MediaPathResolver;

public final class PreferenceUpdateCoroutine extends SuspendBlock implements BinaryFunction {
  public final Object $value;
  public final PreferenceKey key;
  public Object L$0;
  public final SettingsStore this$0;

  public PreferenceUpdateCoroutine(
      PreferenceKey key, SettingsStore settingsStore, Object obj, SuspendCallback completion) {
    super(2, completion);
    this.$value = obj;
    this.key = key;
    this.this$0 = settingsStore;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each call builds a fresh copy bound to the given preferences and runs it at once with
    // EmptyResult.
    PreferenceUpdateCoroutine preferenceUpdateCoroutine =
        (PreferenceUpdateCoroutine) create((MutablePreferences) obj, (SuspendCallback) obj2);
    EmptyResult empty = EmptyResult.INSTANCE;
    preferenceUpdateCoroutine.invokeSuspend(empty);

    return empty;
  }

  @Override
  public final SuspendCallback create(Object obj, SuspendCallback completion) {
    PreferenceUpdateCoroutine preferenceUpdateCoroutine =
        new PreferenceUpdateCoroutine(this.key, this.this$0, this.$value, completion);

    preferenceUpdateCoroutine.L$0 = obj;
    return preferenceUpdateCoroutine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    kotlin.ResultKt.throwOnFailure(obj);
    MutablePreferences preferences = (MutablePreferences) this.L$0;
    PreferenceKey preferenceKey = this.key;
    Object obj2 = this.$value;
    if (obj2 != null) {
      preferences.set(preferenceKey, obj2);
    } else {
      // Removal first checks that the key is non-null and the preferences are not frozen, then
      // deletes from the map directly.
      MediaPathResolver.checkNotNull("key", preferenceKey);
      preferences.checkNotFrozen();
      preferences.preferencesMap.remove(preferenceKey);
    }
    SettingsStore.applyPreferences(this.this$0, preferences);
    return EmptyResult.INSTANCE;
  }
}
