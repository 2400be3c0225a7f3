/*
 * Fills a table once, at class load, that gives for each Modes ordinal the case number a switch
 * over modes jumps to.
 */
package mappings;

import enums.Modes;

/** Case numbers for a switch over Modes, by ordinal: 1 for the Xposed modes, 0 for any other. */
public final class ModeMappings {
    public static final int[] values = new int[Modes.values().length];

    static {
        values[Modes.XPOSED.ordinal()] = 1;
        values[Modes.XPOSED_QUIET.ordinal()] = 1;
    }

    private ModeMappings() {
    }
}
