/*
 * Wraps one saved value unchanged, as kind D of four alike wrappers.
 */
package app.hook;

/** A segment shape of kind D, restored from its saved value. */
public final class ShapeD {
    public final Object value;

    public ShapeD(Object value) {
        this.value = value;
    }
}
