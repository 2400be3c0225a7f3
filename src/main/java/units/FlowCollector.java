/*
 * Holds a packed long; unpackSecond reads back its low 32 bits.
 */
package units;

/** A pair of ints packed into one long: the first in the high half. */
public class FlowCollector {
    public final long packed;

    public FlowCollector(long packed) {
        this.packed = packed;
    }

    public static int unpackSecond(long packed) {
        // The cast keeps the low 32 bits: 0x0000000300000005L gives 5.
        return (int) packed;
    }
}
