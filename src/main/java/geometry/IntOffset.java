/*
 * Reads x and y out of a packed long through the inherited unpacking, without creating an
 * IntOffset.
 */
package geometry;

import units.PackedIntPair;

/** An offset whose x and y floats are packed by their bits into one long (x high). */
public final class IntOffset extends PackedIntPair {
    public IntOffset(long packed) {
        super(packed);
    }

    public static float getX(long packed) {
        return unpackFirst(packed);
    }

    public static float getY(long packed) {
        return unpackSecond(packed);
    }
}
