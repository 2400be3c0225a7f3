/*
 * Scales a packed position without unpacking it into objects.
 */
package geometry;

/** An x,y position packed in one long: the float bits of x high, of y low. */
public final class Position {
    public final long packedValue;

    public Position(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Both coordinates of packed multiplied by factor. */
    public static long times(float factor, long packed) {
        // E.g. (2, 3) scaled by 1.5 gives (3, 4.5).
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) packed) * factor;
        // The mask stops a negative y's sign bits from spilling into the x half.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
