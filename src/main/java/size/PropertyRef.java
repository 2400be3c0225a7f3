/*
 * Identifies a delegated property only by an int index fixed at construction.
 */
package size;

/** A reference to a delegated property, by its index. */
public final class PropertyRef {
    public final int index;

    public PropertyRef(int index) {
        this.index = index;
    }
}
