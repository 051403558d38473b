/*
 * Two-method callback for installation updates, one for a new entry and one for an error, each
 * returning whether it was handled.
 */
package app.token;

import app.installations.InstallationEntry;

/**
 * Told of each new installation state or error; returns true once it has handled it.
 */
public interface TokenResultHandler {

  boolean handleResult(InstallationEntry result);

  boolean handleError(Exception exception);
}
