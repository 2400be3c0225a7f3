/*
 * Keeps the hook API mode in a one-element array, so the mode can change while the field stays
 * final.
 */
package loader;

import enums.Modes;

/** The current mode of the hook API (a Modes ordinal) in modes[0]; the module app until the host starts it. */
public final class FontLoader {
    public static final int[] modes = {Modes.MODULE_APP.ordinal()};

    private FontLoader() {
    }
}
