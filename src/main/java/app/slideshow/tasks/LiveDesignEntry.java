/*
 * Immutable holder of one design's name, set once by the constructor.
 */
package app.slideshow.tasks;

/**
 * One live design of the editor's list: the name of its animation folder, or "none".
 */
public final class LiveDesignEntry {
    public final String name;

    public LiveDesignEntry(String name) {
        this.name = name;
    }
}
