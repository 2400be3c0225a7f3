/*
 * isOn is true only when the value equals Boolean.TRUE; null or any other value is off.
 */
package app.coroutine;

import toggle.ToggleState;

/** Reads toggle states. */
public final class ToggleSupport {
    private ToggleSupport() {
    }

    public static boolean isOn(ToggleState toggle) {
        return Boolean.TRUE.equals(toggle.getValue());
    }
}
