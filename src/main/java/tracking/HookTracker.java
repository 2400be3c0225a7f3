/*
 * Extends Logger with a mutable instance field and builds a bracketed tag from it for each log
 * line.
 */
package tracking;

import async.task.HookManager;

import logging.Logger;

/** The logger of a lookup; instance is the hook that the lookup serves, null for a lookup of its own. */
public final class HookTracker extends Logger {
    public Object instance;

    public HookTracker(HookManager manager) {
    }

    /** The tag that ends the lookup's log lines: "[" + the hook + "]", or "[unknown]". */
    public String describe() {
        // Concatenation calls toString on the hook, e.g. a hook that prints as Foo gives "[Foo]".
        return "[" + (instance != null ? instance : "unknown") + "]";
    }
}
