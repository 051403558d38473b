/*
 * Immutable pair of display name and file path, set once by the constructor.
 */
package app.audio.model;

/**
 * One audio file of the device: its display name and its path.
 */
public final class AudioItem {
    public final String name;
    public final String path;

    public AudioItem(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
