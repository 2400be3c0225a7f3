/*
 * Immutable box around one int, set once by the constructor.
 */
package numbers;

/** Holds an int. */
public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
