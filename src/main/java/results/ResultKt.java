/*
 * Rethrows the exception held in a Failure result and lets any other value pass.
 */
package results;

import app.result.Failure;

/** Result helpers of the hand-written suspend lambdas. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            ResultKt.<RuntimeException>rethrow(((Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable e) throws T {
        // The cast to T is erased, so checked exceptions escape without being declared.
        throw (T) e;
    }
}
