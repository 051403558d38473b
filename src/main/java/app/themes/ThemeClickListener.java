/*
 * Single-method callback that takes the position of the tapped theme-list entry.
 */
package app.themes;

/**
 * The editor's theme-frame click: onThemeClick(position) is called with the tapped entry of the
 * theme list (EventAndProtoWriter implements it for the editor).
 */
public interface ThemeClickListener {
    void onThemeClick(int position);
}
