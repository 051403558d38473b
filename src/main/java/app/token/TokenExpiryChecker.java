/*
 * Decides whether an installation's auth token must be refreshed. An empty token, or one that
 * expires within the next hour, needs a refresh.
 */
package app.token;

import android.text.TextUtils;

import app.clock.WallClock;
import app.installations.InstallationEntry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/** This class checks if the token expired based on the validity time */
public final class TokenExpiryChecker {

  public static TokenExpiryChecker instance;

  public static final long expiryWindowSeconds = TimeUnit.HOURS.toSeconds(1);
  public final WallClock storage;

  /**
   * Matches a 39-character string made of an A followed by word characters or hyphens.
   */
  public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");

  public TokenExpiryChecker(WallClock storage) {
    this.storage = storage;
  }

  public final boolean needsRefresh(InstallationEntry result) {
    if (TextUtils.isEmpty(result.authToken)) {
      return true;
    }

    // For example, a token created at 1000 and valid for 3600 seconds expires at 4600. At now 1100
    // the check is 4600 < 4700, so a refresh is needed.
    long expirationEpochTime = result.tokenCreationEpochSecs + result.expiresInSecs;

    // The current time comes from the system clock, not from the stored WallClock.
    long nowEpochTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

    return expirationEpochTime < nowEpochTime + expiryWindowSeconds;
  }
}
