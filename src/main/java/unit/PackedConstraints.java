/*
 * Boxes a packed constraints long so it can be passed around as an object.
 */
package unit;

/** Constraints packed in a long, as an object. */
public final class PackedConstraints {
    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }
}
