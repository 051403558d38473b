/*
 * Reads session settings from the app's manifest meta-data, loaded once at construction. Each
 * getter returns null when its key is absent, leaving the setting unset. fetchConfigs has nothing
 * to load and returns immediately.
 */
package app.sessions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import app.async.SuspendCallback;
import app.lang.EmptyResult;
import app.time.TimeSpan;
import app.time.TimeSpanUnit;
import app.time.support.TimeSpanFactory;

public final class MetadataSessionConfigs implements SessionConfigSource {
  public final Bundle metadata;

  public MetadataSessionConfigs(Context context) {
    Bundle metaData;
    try {
      // API 33 and later need the ApplicationInfoFlags overload; older versions pass 128, the
      // GET_META_DATA flag.
      if (Build.VERSION.SDK_INT >= 33) {
        metaData =
            context
                .getPackageManager()
                .getApplicationInfo(
                    context.getPackageName(), PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA))
                .metaData;
      } else {
        metaData =
            context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
      }
      // A missing meta-data bundle becomes Bundle.EMPTY, so the getters can call containsKey
      // without a null check.
      metadata = metaData == null ? Bundle.EMPTY : metaData;
    } catch (Throwable th) {
      // Any failure, including a checked exception from the package lookup, is rethrown unchanged
      // without being declared.
      throw rethrowUnchecked(th);
    }
  }

  @Override
  public final Boolean isSessionEnabled() {
    Bundle bundle = this.metadata;
    if (bundle.containsKey("firebase_sessions_enabled")) {
      return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
    }
    return null;
  }

  @Override
  public final Double getSamplingRate() {
    Bundle bundle = this.metadata;
    if (bundle.containsKey("firebase_sessions_sampling_rate")) {
      return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
    }
    return null;
  }

  @Override
  public final TimeSpan getRestartTimeout() {
    TimeSpan next;
    Bundle bundle = this.metadata;
    // The value is read as whole seconds; for example, 1800 becomes a span of 1800 seconds.
    if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
      next =
          new TimeSpan(
              TimeSpanFactory.toTimeSpan(
                  bundle.getInt("firebase_sessions_sessions_restart_timeout"),
                  TimeSpanUnit.SECONDS));
    } else {
      next = null;
    }
    return next;
  }

  @Override
  public final Object fetchConfigs(SuspendCallback continuation) {
    return EmptyResult.INSTANCE;
  }

  /** Rethrows any throwable, checked or not, without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
      throws T {
    // The cast to T is erased at run time, so the original throwable escapes even when it is a
    // checked exception.
    throw (T) thrown;
  }
}
