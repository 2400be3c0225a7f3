/*
 * Value-keyed int wrapper: two instances are equal when their values match, and the hash is the
 * value itself, so it works as a map or set key.
 */
package app.flow;

/** An int as a key; equal by value. */
public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntValue && ((IntValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
