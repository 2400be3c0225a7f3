/*
 * Holds a shared empty DefaultSlots used as content; the class cannot be instantiated.
 */
package app.coroutine;

import app.flow.DefaultSlots;

/** Composable content shared by activities. */
public final class Activity {
    /** Content that shows nothing. */
    public static final DefaultSlots CONTENT = new DefaultSlots();

    private Activity() {
    }
}
