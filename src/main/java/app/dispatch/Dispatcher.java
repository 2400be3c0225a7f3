package app.dispatch;

import app.base.Resumable;
import app.core.TaskHandle;
import app.layout2.PendingValueOperation;
import intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import results.ResultKt;

public final class Dispatcher {
    private Dispatcher() {
    }

    /** Suspends until handle has its value and gives it. */
    @SuppressWarnings("unchecked")
    public static Object dispatch(TaskHandle handle, Continuation<?> continuation) {
        PendingValueOperation frame;
        if (continuation instanceof PendingValueOperation && (((PendingValueOperation) continuation).pendingState & Integer.MIN_VALUE) != 0) {
            frame = (PendingValueOperation) continuation;
            frame.pendingState -= Integer.MIN_VALUE;
        } else {
            frame = new PendingValueOperation(Resumable.of((Continuation<Object>) continuation));
        }
        switch (frame.pendingState) {
            case 0:
                frame.pendingHandler = handle;
                frame.pendingState = 1;
                return handle.await(frame);
            case 1:
                ResultKt.throwOnFailure(frame.pendingValue);
                return frame.pendingValue;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
