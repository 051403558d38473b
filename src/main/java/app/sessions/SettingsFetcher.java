package app.sessions;

/**
 * A source that settings are fetched from.
 */
public interface SettingsFetcher {}
