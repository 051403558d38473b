/*
 * Checks when a stored auth token needs a refresh and when an installation id is passed on to a
 * TaskResult. Entries are built by hand with times in seconds, against the real wall clock.
 */
package app.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.clock.WallClock;
import app.installations.InstallationEntry;
import app.installations.RegistrationStatus;
import app.tasks.TaskResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenTest {

  /**
   * Sets only token, creation time and lifetime, all in seconds, leaving every other field at its
   * default.
   */
  private static InstallationEntry entry(String token, long createdSecs, long validSecs) {
    InstallationEntry entry = new InstallationEntry();
    entry.authToken = token;
    entry.tokenCreationEpochSecs = createdSecs;
    entry.expiresInSecs = validSecs;
    return entry;
  }

  @Test
  public void refreshIsNeededWithoutATokenOrWithinTheLastHour() {
    TokenExpiryChecker checker = new TokenExpiryChecker(new WallClock());
    long now = System.currentTimeMillis() / 1000;
    // A missing token needs a refresh even with two hours left.
    assertTrue(checker.needsRefresh(entry(null, now, 7200)));
    // Created now with 3500 s to live, it expires within the hour, so it needs a refresh; with
    // 3700 s it does not.
    assertTrue(checker.needsRefresh(entry("t", now, 3500)));
    assertFalse(checker.needsRefresh(entry("t", now, 3700)));
  }

  @Test
  public void theIdIsHandedOnOnlyInAFinalState() {
    TaskResult result = new TaskResult();
    TokenStateListener listener = new TokenStateListener(result);
    InstallationEntry entry = entry("t", 0, 0);
    entry.installationId = "fid-1";

    entry.status = RegistrationStatus.NOT_GENERATED;
    // NOT_GENERATED is not final: handleResult returns false and the result stays incomplete.
    assertFalse(listener.handleResult(entry));
    assertFalse(result.complete);

    entry.status = RegistrationStatus.REGISTERED;
    assertTrue(listener.handleResult(entry));
    // REGISTERED is final, so the id "fid-1" becomes the result.
    assertEquals("fid-1", result.result);
  }
}
