/*
 * Guards each update with a Mutex. A call that finds the lock held returns at once without work.
 * Otherwise it copies the source's values into the store and always releases the lock.
 */
package app.sessions;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import app.async.SuspendCallback;
import app.lang.EmptyResult;
import app.time.TimeSpan;

/**
 * Copies the settings of a source into the store, one update at a time; a failure is logged by
 * FetchErrorLogger.
 */
public final class SessionConfigFetcher {
  public final SessionConfigSource source;
  public final SettingsStore store;
  public final Mutex fetchInProgress = MutexKt.Mutex(false);

  public SessionConfigFetcher(SessionConfigSource source, SettingsStore store) {
    this.source = source;
    this.store = store;
  }

  public Object updateConfigs(SuspendCallback continuation) {
    // tryLock does not suspend, so a second caller arriving while an update runs skips instead of
    // waiting.
    if (!fetchInProgress.tryLock(null)) {
      return EmptyResult.INSTANCE;
    }
    try {
      TimeSpan timeout = source.getRestartTimeout();
      store.updateValue(SettingsStore.SESSIONS_ENABLED, source.isSessionEnabled(), continuation);
      store.updateValue(SettingsStore.SAMPLING_RATE, source.getSamplingRate(), continuation);
      store.updateValue(SettingsStore.RESTART_TIMEOUT,
          timeout == null ? null : (int) (timeout.millis / 1000), continuation);
      // Written last, after the three settings.
      store.updateValue(SettingsStore.CACHE_UPDATED_TIME, System.currentTimeMillis(), continuation);
    } catch (RuntimeException e) {
      new FetchErrorLogger(continuation).invoke(String.valueOf(e), continuation);
    } finally {
      fetchInProgress.unlock(null);
    }
    return EmptyResult.INSTANCE;
  }
}
