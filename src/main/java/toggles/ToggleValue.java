/*
 * Stores the mode int without checks, so values other than 1 or 2 are kept as given.
 */
package toggles;

/** The input mode: 1 is touch, 2 is keyboard. */
public final class ToggleValue {
    public final int mode;

    public ToggleValue(int mode) {
        this.mode = mode;
    }
}
