/*
 * Wraps one saved value unchanged, as kind B of four alike wrappers.
 */
package app.hook;

/** A segment shape of kind B, restored from its saved value. */
public final class ShapeB {
    public final Object value;

    public ShapeB(Object value) {
        this.value = value;
    }
}
