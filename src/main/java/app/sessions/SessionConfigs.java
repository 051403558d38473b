/*
 * Immutable value holding session settings, each nullable: enabled flag, sampling rate, restart
 * timeout, cache duration and cache update time. Two instances are equal when all five fields
 * match, and hashCode combines the same five fields.
 */
package app.sessions;

import app.util.MediaPathResolver;

public final class SessionConfigs {
  public final Boolean sessionEnabled;
  public final Double samplingRate;
  public final Integer restartTimeout;
  public final Integer cacheDuration;
  public final Long cacheUpdatedTime;

  public SessionConfigs(
      Boolean sessionEnabled,
      Double samplingRate,
      Integer restartTimeout,
      Integer cacheDuration,
      Long cacheUpdatedTime) {

    this.sessionEnabled = sessionEnabled;
    this.samplingRate = samplingRate;
    this.restartTimeout = restartTimeout;
    this.cacheDuration = cacheDuration;
    this.cacheUpdatedTime = cacheUpdatedTime;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof SessionConfigs)) {
      return false;
    }

    SessionConfigs sessionConfigs = (SessionConfigs) obj;

    return MediaPathResolver.areEqual(this.sessionEnabled, sessionConfigs.sessionEnabled)
        && MediaPathResolver.areEqual(this.samplingRate, sessionConfigs.samplingRate)
        && MediaPathResolver.areEqual(this.restartTimeout, sessionConfigs.restartTimeout)
        && MediaPathResolver.areEqual(this.cacheDuration, sessionConfigs.cacheDuration)
        && MediaPathResolver.areEqual(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime);
  }

  @Override
  public final int hashCode() {
    Boolean bool = this.sessionEnabled;
    // Fields are folded with a multiplier of 31, and a null field counts as 0. With only
    // sessionEnabled set to true the result is 1231 times 31 to the fourth power, which is
    // 1136854351. With all fields null it is 0.
    int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
    Double d = this.samplingRate;
    int hashCode2 = (hashCode + (d == null ? 0 : d.hashCode())) * 31;
    Integer num = this.restartTimeout;
    int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
    Integer num2 = this.cacheDuration;
    int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
    Long l = this.cacheUpdatedTime;

    return hashCode4 + (l != null ? l.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // The labels for the rate and timeout read sessionSamplingRate and sessionRestartTimeout, not
    // the field names.
    return "SessionConfigs(sessionEnabled="
        + this.sessionEnabled
        + ", sessionSamplingRate="
        + this.samplingRate
        + ", sessionRestartTimeout="
        + this.restartTimeout
        + ", cacheDuration="
        + this.cacheDuration
        + ", cacheUpdatedTime="
        + this.cacheUpdatedTime
        + ')';
  }
}
