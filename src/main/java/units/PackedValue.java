/*
 * Adds nothing to FlowCollector and gives the same packed long another type.
 */
package units;

/** A pair of ints packed into one long, as FlowCollector holds it. */
public final class PackedValue extends FlowCollector {
    public PackedValue(long packed) {
        super(packed);
    }
}
