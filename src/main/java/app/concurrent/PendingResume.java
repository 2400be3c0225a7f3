/*
 * Wraps a kotlinx cancellable continuation so Java code can suspend on it and resume it. Build it
 * over the caller's continuation, call prepare before handing it out, and register any
 * cancellation handlers. Then return awaitResult; a later resume completes it with Unit.
 */
package app.concurrent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A cancellable wait (kotlinx's cancellable continuation over delegate) that a waker resumes. */
public final class PendingResume {
    private final CancellableContinuationImpl<Unit> wait;

    public PendingResume(int mode, Continuation<? super Unit> delegate) {
        this.wait = new CancellableContinuationImpl<>(delegate, mode);
    }

    public void prepare() {
        wait.initCancellability();
    }

    public void onCancel(Function1<? super Throwable, Unit> handler) {
        wait.invokeOnCancellation(handler);
    }

    /** COROUTINE_SUSPENDED while waiting, else the result. */
    public Object awaitResult() {
        return wait.getResult();
    }

    public void resume() {
        wait.resumeWith(Unit.INSTANCE);
    }
}
