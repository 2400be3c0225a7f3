package internal;

/** Clamping and node identity, as the converters use them. */
public final class FocusUtils {
    private FocusUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static boolean isSameNode(Object first, Object second) {
        return Equality.areEqual(first, second);
    }
}
