package common;

import app.result.ResultUtils;

public final class Results {
    private Results() {
    }

    /** The exception of a failed outcome, null for any other value. */
    public static Throwable exceptionOrNull(Object result) {
        return ResultUtils.exceptionOf(result);
    }
}
