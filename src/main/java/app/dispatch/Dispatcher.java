/*
 * Suspends a caller on a TaskHandle through a PendingValueOperation frame. On the first call it
 * wraps the caller's continuation, records the handle, sets the state to 1 and awaits. When a
 * frame whose state has the top bit set comes back, its stored result is rethrown if it is a
 * failure and returned otherwise.
 */
package app.dispatch;

import app.base.Resumable;
import app.core.TaskHandle;
import app.layout2.PendingValueOperation;
import kotlin.coroutines.Continuation;
import results.ResultKt;

public final class Dispatcher {
    private Dispatcher() {
    }

    /** Suspends until handle has its value and gives it; a frame with the top bit set is resumed. */
    @SuppressWarnings("unchecked")
    public static Object dispatch(TaskHandle handle, Continuation<?> continuation) {
        if (continuation instanceof PendingValueOperation && (((PendingValueOperation) continuation).pendingState & Integer.MIN_VALUE) != 0) {
            ResultKt.throwOnFailure(((PendingValueOperation) continuation).pendingValue);
            return ((PendingValueOperation) continuation).pendingValue;
        }
        PendingValueOperation frame = new PendingValueOperation(Resumable.of((Continuation<Object>) continuation));
        frame.pendingHandler = handle;
        frame.pendingState = 1;
        return handle.await(frame);
    }
}
