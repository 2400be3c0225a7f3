/*
 * Wraps one saved value unchanged, as kind C of four alike wrappers.
 */
package app.hook;

/** A segment shape of kind C, restored from its saved value. */
public final class ShapeC {
    public final Object value;

    public ShapeC(Object value) {
        this.value = value;
    }
}
