/*
 * Float converter between animated values and one-component vectors.
 */
package animation;

import conversion.FloatToVector;

/** Converts animated values to vectors and back. */
public final class Converters {
    public static final Converters FLOAT = new Converters();

    public Vector toVector(Object value) {
        return (Vector) FloatToVector.INSTANCE.convert(value);
    }

    public Object fromVector(Vector vector) {
        // Throws ClassCastException for any vector that is not a FloatVector.
        return ((FloatVector) vector).value;
    }
}
