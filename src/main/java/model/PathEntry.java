/*
 * A plain mutable record with no constructor: path starts as null and groupId as 0 until the
 * caller sets them.
 */
package model;

/** One chosen photo: its path or URI string, and its group in PathStore.pathMap (above 0) or -1. */
public class PathEntry {
    public String path;
    public int groupId;
}
