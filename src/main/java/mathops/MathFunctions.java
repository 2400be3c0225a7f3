/*
 * Static int min and max that return Math.min and Math.max of their arguments.
 */
package mathops;

/** Owner of the integer min and max that MinOperation and MaxOperation refer to. */
public final class MathFunctions {
    private MathFunctions() {
    }

    public static int min(int a, int b) {
        return Math.min(a, b);
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }
}
