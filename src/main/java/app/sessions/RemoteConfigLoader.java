/*
 * Runs two update steps in order with one continuation, the local source's fetchConfigs and then
 * the fetcher's updateConfigs, ignoring both results.
 */
package app.sessions;

import app.async.SuspendCallback;
import app.lang.EmptyResult;

/**
 * Updates the session settings: first the local source, then the fetcher.
 */
public final class RemoteConfigLoader {
  public final SessionConfigSource localSource;
  public final SessionConfigFetcher remoteFetcher;

  public RemoteConfigLoader(SessionConfigSource localSource, SessionConfigFetcher remoteFetcher) {
    this.localSource = localSource;
    this.remoteFetcher = remoteFetcher;
  }

  public Object loadConfigs(SuspendCallback continuation) {
    localSource.fetchConfigs(continuation);
    remoteFetcher.updateConfigs(continuation);
    // Always returns the shared EmptyResult, whatever the two steps returned.
    return EmptyResult.INSTANCE;
  }
}
