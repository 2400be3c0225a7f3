package app.layout2;

import app.base.Resumable;
import app.core.ContextElement;
import app.core.TaskHandle;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import results.ResultKt;

public final class LayoutActions {
    private LayoutActions() {
    }

    /** Waits for handle's value with element added to the coroutine context, and gives it. */
    @SuppressWarnings("unchecked")
    public static Object perform(ContextElement element, TaskHandle handle, Continuation<?> continuation) {
        UtilOperation frame;
        if (continuation instanceof UtilOperation && (((UtilOperation) continuation).utilState & Integer.MIN_VALUE) != 0) {
            frame = (UtilOperation) continuation;
            frame.utilState -= Integer.MIN_VALUE;
        } else {
            frame = new UtilOperation(Resumable.of((Continuation<Object>) continuation));
        }
        switch (frame.utilState) {
            case 0:
                frame.utilLocale = element;
                frame.utilHandler = handle;
                frame.utilState = 1;
                return BuildersKt.withContext(element, (scope, inner) -> handle.await((Continuation<Object>) inner), frame);
            case 1:
                ResultKt.throwOnFailure(frame.utilValue);
                return frame.utilValue;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
