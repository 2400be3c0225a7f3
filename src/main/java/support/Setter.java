/*
 * Packs a width and height into one long, passing both floats unchanged to PairPacking.pack.
 */
package support;

import pairs.PairPacking;

/** Packs a size's width and height into one long, as PairPacking does. */
public final class Setter {
    private Setter() {
    }

    public static long pack(float width, float height) {
        return PairPacking.pack(width, height);
    }
}
