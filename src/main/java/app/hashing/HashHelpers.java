/*
 * Folds a float's hash into a running int hash; the add and the multiply wrap on overflow.
 */
package app.hashing;

public final class HashHelpers {
    private HashHelpers() {
    }

    /** Adds the hash of value to hash, then multiplies by multiplier. */
    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
