/*
 * Builds text by plain concatenation, with no space added between the parts.
 */
package text;

/** String building helpers. */
public final class Strings {

    /** The prefix followed by the number: ("index ", 5) gives "index 5". */
    public static String format(String prefix, int value) {
        return prefix + value;
    }
}
