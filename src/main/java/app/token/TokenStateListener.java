package app.token;

import app.installations.InstallationEntry;
import app.installations.RegistrationStatus;
import app.tasks.TaskResult;

/**
 * Listener that hands the installation id to the {@link TaskResult} once the entry reaches a
 * final state.
 *
 * <ul>
 *   <li>Final ({@code UNREGISTERED, REGISTERED, REGISTER_ERROR}): deliver the id and consume.
 *   <li>Any other state: ignore and let it pass downstream.
 * </ul>
 */
public final class TokenStateListener implements TokenResultHandler {

  /**
   * Receives the installation id once a final state is seen.
   */
  public final TaskResult tokenStore;

  public TokenStateListener(TaskResult tokenStore) {
    this.tokenStore = tokenStore;
  }

  /**
   * Consumes only the final states; returning false leaves the entry for later handlers.
   */
  @Override
  public final boolean handleResult(InstallationEntry result) {
    RegistrationStatus status = result.status;
    if (status != RegistrationStatus.UNREGISTERED
        && status != RegistrationStatus.REGISTERED
        && status != RegistrationStatus.REGISTER_ERROR) {
      return false;
    }
    tokenStore.trySetResult(result.installationId);
    return true;
  }

  /**
   * Errors are never consumed here.
   */
  @Override
  public final boolean handleError(Exception exception) {
    return false;
  }
}
