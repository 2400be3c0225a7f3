package conversion;

import animation.FloatVector;

/** Converts a number to a FloatVector; null stays null. */
public final class FloatToVector {
    public static final FloatToVector INSTANCE = new FloatToVector();

    public Object convert(Object value) {
        return value == null ? null : new FloatVector(((Number) value).floatValue());
    }
}
