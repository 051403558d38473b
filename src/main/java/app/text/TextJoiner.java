/*
 * Appends both strings and changes the builder: "id=" plus "4" and "2" gives "id=42".
 */
package app.text;

/**
 * Joins strings onto a builder that already holds the start of the text.
 */
public final class TextJoiner {
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
