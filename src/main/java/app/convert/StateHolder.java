/*
 * Owns one LegacyState created with it and always returns that same instance.
 */
package app.convert;

/** Holds a state. */
public final class StateHolder {
    private final LegacyState state = new LegacyState();

    public LegacyState state() {
        return state;
    }
}
