/*
 * Mutable record of one installation; expiresInSecs and tokenCreationEpochSecs are both in
 * seconds.
 */
package app.installations;

/**
 * The stored state of one installation: its id, status and auth token.
 */
public final class InstallationEntry {
  public String installationId;
  public RegistrationStatus status;
  public String authToken;
  public long expiresInSecs;
  public long tokenCreationEpochSecs;
}
