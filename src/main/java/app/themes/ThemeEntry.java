/*
 * Immutable holder of one theme frame's file name, set once by the constructor.
 */
package app.themes;

/**
 * One theme frame of the editor's theme list: the file name of its PNG in the themes folder, or
 * "none".
 */
public final class ThemeEntry {
    public final String fileName;

    public ThemeEntry(String fileName) {
        this.fileName = fileName;
    }
}
