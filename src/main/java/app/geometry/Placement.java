/*
 * Turns item sizes into start positions along one axis: each variant picks a first start, and pack
 * then adds the sizes one by one.
 */
package app.geometry;

/**
 * Packs sizes one after another, writing each start to out; reverse walks the sizes from the
 * last, so the last item comes first.
 */
public final class Placement {
    private Placement() {
    }

    /** Packed against the end of total: [10, 20] in 100 give [70, 80], reversed [90, 70]. */
    public static void placeAtEnd(int total, int[] sizes, int[] out, boolean reverse) {
        pack(total - sum(sizes), sizes, out, reverse);
    }

    /** Packed from 0: [10, 20] give [0, 10], reversed [20, 0]. */
    public static void placeAtStart(int[] sizes, int[] out, boolean reverse) {
        pack(0, sizes, out, reverse);
    }

    /** Centred in total: [10, 20] in 100 give [35, 45]. */
    public static void placeAtCenter(int total, int[] sizes, int[] out, boolean reverse) {
        // Halving in float keeps the half pixel: [10, 20] in 101 start at 35.5, and rounding gives
        // [36, 46].
        pack((total - sum(sizes)) / 2f, sizes, out, reverse);
    }

    private static void pack(float current, int[] sizes, int[] out, boolean reverse) {
        for (int n = 0; n < sizes.length; n++) {
            int i = reverse ? sizes.length - 1 - n : n;
            // Only the written start is rounded and the running total stays float, so rounding
            // errors don't add up.
            out[i] = Math.round(current);
            current += sizes[i];
        }
    }

    private static int sum(int[] sizes) {
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        return total;
    }
}
