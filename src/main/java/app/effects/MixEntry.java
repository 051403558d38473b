/*
 * Immutable holder of one preset's display name, set once by the constructor.
 */
package app.effects;

/**
 * One transition preset of the editor's mix list ("Mix1".."Mix10", "E1".."E65"); its position is
 * the selectedTheme that BackgroundTask kind 10 applies.
 */
public final class MixEntry {
    public final String name;

    public MixEntry(String name) {
        this.name = name;
    }
}
