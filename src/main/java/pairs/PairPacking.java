/*
 * Combines the raw bits of two floats into one long.
 */
package pairs;

/** Packs two floats, by their bits, into one long: the first in the high half. */
public final class PairPacking {
    private PairPacking() {
    }

    public static long pack(float first, float second) {
        // The mask stops sign extension: -1f has its top bit set and would otherwise fill the high
        // half with ones.
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xffffffffL);
    }
}
