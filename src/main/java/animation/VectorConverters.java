/*
 * Holds the default converter, built from TypeConverter's float-to-vector and vector-to-float
 * functions; the class cannot be instantiated.
 */
package animation;

import fling.TypeConverter;

/** The shared converters; the default one animates a plain float. */
public final class VectorConverters {
    public static final TwoWayConverter defaultConverter =
            new TwoWayConverter(TypeConverter.floatToVector, TypeConverter.vectorToFloat);

    private VectorConverters() {
    }
}
