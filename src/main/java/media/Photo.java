/*
 * A mutable holder of one picker photo's path, set by the constructor and open to later change.
 */
package media;

/** A device photo shown in the picker. */
public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
