/*
 * Holds the application details, the background context and the settings host name used for
 * fetching remote settings. The host is fixed at construction.
 */
package app.sessions;

import app.async.AsyncContext;
import app.settings.ApplicationDetails;

public final class FirebaseSettingsSource implements SettingsFetcher {
  public final ApplicationDetails client;
  public final AsyncContext context;
  public final String settingsUrl;

  public FirebaseSettingsSource(ApplicationDetails client, AsyncContext backgroundContext) {
    this.client = client;
    this.context = backgroundContext;
    this.settingsUrl = "firebase-settings.crashlytics.com";
  }
}
