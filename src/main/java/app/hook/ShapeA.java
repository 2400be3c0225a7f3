/*
 * Wraps one saved value unchanged, as kind A of four alike wrappers.
 */
package app.hook;

/** A segment shape of kind A, restored from its saved value. */
public final class ShapeA {
    public final Object value;

    public ShapeA(Object value) {
        this.value = value;
    }
}
