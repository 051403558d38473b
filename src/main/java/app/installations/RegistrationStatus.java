/*
 * Registration states of an installation; ordinals follow declaration order.
 */
package app.installations;

/**
 * Where an installation stands in its registration.
 */
public enum RegistrationStatus {
  ATTEMPT_MIGRATION,
  NOT_GENERATED,
  UNREGISTERED,
  REGISTERED,
  REGISTER_ERROR
}
