/*
 * Keys compare by identity, since equals isn't overridden; reuse one instance.
 */
package app.prefs;

/**
 * The name of one stored preference.
 */
public final class PreferenceKey {
  public final String name;

  public PreferenceKey(String name) {
    this.name = name;
  }
}
