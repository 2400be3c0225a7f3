/*
 * Names where the hook code runs.
 */
package enums;

/** Where the hook API runs: in the module's own app, or inside the Xposed host (quiet: no debug logs). */
public enum Modes {
    MODULE_APP,
    XPOSED,
    XPOSED_QUIET;

    /** The ordinal of the mode stored as the int mode. */
    public static int ordinal(int mode) {
        // Gives mode back for 0 to 2 and throws ArrayIndexOutOfBoundsException for any other
        // value.
        return values()[mode].ordinal();
    }
}
