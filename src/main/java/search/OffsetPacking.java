/*
 * Packs an offset into the same long layout PairPacking uses, passing both floats through
 * unchanged.
 */
package search;

import pairs.PairPacking;

/** Packs an offset's x and y into one long, as PairPacking does. */
public final class OffsetPacking {
    private OffsetPacking() {
    }

    public static long pack(float x, float y) {
        return PairPacking.pack(x, y);
    }
}
