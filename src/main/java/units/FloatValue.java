/*
 * Boxes one float, fixed at construction, for use where an object is needed.
 */
package units;

/** A single float value, such as a length in dp. */
public final class FloatValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }
}
