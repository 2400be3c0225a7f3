/*
 * Gathers static one-line steps shared by the fling classes.
 */
package helpers;

/** Small shared steps of the fling classes: hashing, text and interpolation. */
public final class Helpers {
    private Helpers() {
    }

    /** One step of a generated hashCode: (hash of value + result) * multiplier. */
    public static int hashStep(float value, int result, int multiplier) {
        // With result 0 and multiplier 31 it gives 31 times the float's hash.
        return (Float.hashCode(value) + result) * multiplier;
    }

    /** Appends the value and the closing character and returns the text. */
    public static String finishWith(StringBuilder builder, float value, char end) {
        // E.g. a builder holding "Delta(x=" with 2f and ')' gives "Delta(x=2.0)".
        return builder.append(value).append(end).toString();
    }

    /** The value at x on the line through (x0, y0) with the given slope. */
    public static float lerpFrom(float x, float x0, float slope, float y0) {
        // E.g. x 3 on the line through (1, 5) with slope 2 gives 9.
        return (x - x0) * slope + y0;
    }

    /** Fails for a target that this branch cannot handle; it never returns. */
    public static void fail(Object target) {
        throw new IllegalStateException("Unsupported target: " + target);
    }
}
