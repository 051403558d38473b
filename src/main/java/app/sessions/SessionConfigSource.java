/*
 * Common source of session settings; MetadataSessionConfigs returns null from a getter when a
 * setting is absent.
 */
package app.sessions;

import app.async.SuspendCallback;
import app.time.TimeSpan;

public interface SessionConfigSource {

  public Boolean isSessionEnabled();

  public Double getSamplingRate();

  public TimeSpan getRestartTimeout();

  Object fetchConfigs(SuspendCallback continuation);
}
