package internal;

public final class Operations {
    private Operations() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Equality.areEqual(first, second);
    }

    /** value kept within min..max. */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }
}
