// Stand-in for xa.b_2, Crashlytics' Logger: M is the shared logger, J logs verbose, K logs a warning.
package xa;

import android.util.Log;

public final class b_2 {
  public static final b_2 M = new b_2();

  public void J(String message) {
    // Always logs, unlike Crashlytics' level-checked Logger.
    Log.v("FirebaseCrashlytics", message);
  }

  public void K(String message, Throwable error) {
    Log.w("FirebaseCrashlytics", message, error);
  }
}
