package app.util;

public final class HashHelper {
    private HashHelper() {
    }

    /** Adds the hash of value to hash, then multiplies by multiplier. */
    public static int combineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
