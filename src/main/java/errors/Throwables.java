/*
 * Wraps kotlin-stdlib's addSuppressed for Java callers.
 */
package errors;

import kotlin.ExceptionsKt;

/** Exception helpers over kotlin-stdlib. */
public final class Throwables {
    private Throwables() {
    }

    /** Adds suppressed to target's suppressed exceptions (not to itself). */
    public static void attachSuppressed(Throwable target, Throwable suppressed) {
        ExceptionsKt.addSuppressed(target, suppressed);
    }
}
