/*
 * Holds two small helpers: a null check that throws with no message, and a two-part append.
 */
package util;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Throws a NullPointerException for a null value, else returns it. */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Appends both parts to the builder and returns its text. */
    public static String concat(StringBuilder builder, String first, String second) {
        // The builder keeps what was appended, so reusing it carries earlier text forward: builder
        // "a" with "b" and "c" gives "abc".
        return builder.append(first).append(second).toString();
    }
}
