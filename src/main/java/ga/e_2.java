package ga;

/**
 * The editor's theme-frame click: e(position) is called with the tapped entry of the theme list
 * (EventAndProtoWriter implements it for the editor).
 */
public interface e_2 {
    void e(int position);
}
