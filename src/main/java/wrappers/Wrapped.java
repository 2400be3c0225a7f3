/*
 * Immutable holder for one value, which may be null.
 */
package wrappers;

/** Holds a value taken out of a Wrapper. */
public final class Wrapped {
    public final Object value;

    public Wrapped(Object value) {
        this.value = value;
    }
}
