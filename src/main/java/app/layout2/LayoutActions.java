/*
 * Suspends until a TaskHandle gives its value, running the wait inside withContext with the given
 * element. perform either starts a new frame, or, when handed back that frame after resumption,
 * returns the value the frame stores.
 */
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

    /** Waits for handle's value with element in the coroutine context and gives it; a frame with the top bit set is resumed. */
    @SuppressWarnings("unchecked")
    public static Object perform(ContextElement element, TaskHandle handle, Continuation<?> continuation) {
        // Only a UtilOperation whose utilState has its top bit set counts as resumed. Its
        // utilValue goes through ResultKt.throwOnFailure and is returned, and no new wait starts.
        if (continuation instanceof UtilOperation && (((UtilOperation) continuation).utilState & Integer.MIN_VALUE) != 0) {
            ResultKt.throwOnFailure(((UtilOperation) continuation).utilValue);
            return ((UtilOperation) continuation).utilValue;
        }
        // The new frame wraps the caller's continuation and keeps element and handle, so the
        // caller continues once the wait finishes.
        UtilOperation frame = new UtilOperation(Resumable.of((Continuation<Object>) continuation));
        frame.utilLocale = element;
        frame.utilHandler = handle;
        frame.utilState = 1;
        return BuildersKt.withContext(element, (scope, inner) -> handle.await((Continuation<Object>) inner), frame);
    }
}
