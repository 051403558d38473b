/*
 * Static, process-wide collections of the picker's choices. Screens use these same objects rather
 * than copies, so a change made by one screen is seen by the other.
 */
package store;

import model.PathEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * The photos chosen in the picker, shared by the reshuffle screen and its frame task: the paths and
 * the entries in the order shown, kept the same length, and the path sets of grouped entries.
 */
public final class PathStore {
    public static ArrayList<String> selectedPaths = new ArrayList<>();
    public static ArrayList<PathEntry> pathEntries = new ArrayList<>();
    public static HashMap<Integer, Set<String>> pathMap = new HashMap<>();

    /**
     * A private constructor: only the static fields are used and no instance is made.
     */
    private PathStore() {
    }
}
