/*
 * Mutable active flag that starts true and is cleared by writing active.
 */
package app.convert;

/** A state that stays active until it is deactivated. */
public final class LegacyState {
    public boolean active = true;

    public boolean isActive() {
        return active;
    }
}
