/*
 * Boxes one float, fixed at construction, for use as an object.
 */
package values;

/** Holds a float. */
public final class FloatWrapper {
    public final float value;

    public FloatWrapper(float value) {
        this.value = value;
    }
}
