/*
 * Holds a coroutine continuation and resumes it with a failure result that wraps the throwable.
 */
package support;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** Resumes a coroutine continuation. */
public final class ResumeHandleImpl implements ResumeHandle {
    public final Continuation<Object> continuation;

    public ResumeHandleImpl(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    /** Resumes the continuation with the failure. */
    public void fail(Throwable throwable) {
        // createFailure wraps the throwable, so resumeWith raises it at the suspension point; a
        // continuation may be resumed only once.
        continuation.resumeWith(ResultKt.createFailure(throwable));
    }
}
