/*
 * Wraps a packed colour long; sameValue compares the raw longs bit for bit.
 */
package app.graphics;

/** A colour packed in a long. */
public final class ColorValue {
    public static final int stability = 0;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static boolean sameValue(long first, long second) {
        return first == second;
    }
}
