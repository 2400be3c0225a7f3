/*
 * Reads two floats back out of a long by reinterpreting each 32-bit half as float bits.
 */
package units;

/** A pair of floats packed by their bits into one long (see PairPacking). */
public class PackedIntPair {
    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static float unpackFirst(long packed) {
        // The shift moves the high half down, and the int cast drops the sign-extended bits,
        // leaving that half's bits exact.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float unpackSecond(long packed) {
        // The cast keeps the low 32 bits, e.g. bits 0x3F800000 give 1.0f.
        return Float.intBitsToFloat((int) packed);
    }
}
