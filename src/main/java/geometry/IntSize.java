/*
 * Reads width and height out of a packed long through the inherited unpacking, without creating an
 * IntSize.
 */
package geometry;

import units.PackedIntPair;

/** A size whose width and height floats are packed by their bits into one long (width high). */
public final class IntSize extends PackedIntPair {
    public IntSize(long packed) {
        super(packed);
    }

    public static float width(long packed) {
        return unpackFirst(packed);
    }

    public static float height(long packed) {
        return unpackSecond(packed);
    }
}
