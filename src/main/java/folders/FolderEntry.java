/*
 * An immutable pair, set once in the constructor, naming one animation pack's folder and its list
 * position.
 */
package folders;

/**
 * One animation pack of the grid: its folder name and its position in the editor's list.
 */
public final class FolderEntry {
    public final String name;
    public final int position;

    public FolderEntry(String name, int position) {
        this.name = name;
        this.position = position;
    }
}
