/*
 * Reads the exception out of an outcome: only a Failure yields one, so null and plain values give
 * null.
 */
package app.result;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** The exception of a failed outcome, null for any other value. */
    public static Throwable exceptionOf(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
