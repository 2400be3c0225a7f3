package app.units;

/**
 * Reads constraints packed by FontLoader.packConstraints: 16 bits each for min width, max width,
 * min height and max height (high to low); a max is stored plus one, 0 meaning unbounded.
 */
public final class ConstraintsBits {
    private ConstraintsBits() {
    }

    public static int getMinWidth(long constraints) {
        return (int) (constraints >>> 48);
    }

    public static int getMaxWidth(long constraints) {
        return max(constraints >>> 32);
    }

    public static int getMinHeight(long constraints) {
        return (int) (constraints >>> 16 & 0xFFFF);
    }

    public static int getMaxHeight(long constraints) {
        return max(constraints);
    }

    private static int max(long bits) {
        int stored = (int) (bits & 0xFFFF);
        return stored == 0 ? Integer.MAX_VALUE : stored - 1;
    }
}
