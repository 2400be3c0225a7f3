/*
 * Gets the Throwable from a result outcome by delegating to ResultUtils.exceptionOf.
 */
package result;

import app.result.ResultUtils;

public final class ResultErrors {
    private ResultErrors() {
    }

    /** The exception of a failed outcome, null for any other value. */
    public static Throwable getError(Object result) {
        return ResultUtils.exceptionOf(result);
    }
}
