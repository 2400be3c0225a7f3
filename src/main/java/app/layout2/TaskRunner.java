/*
 * Suspends a caller until one of two TaskHandles, task or shared, gives its value. runTask and
 * runShared follow one pattern. A first call wraps the caller's continuation in a new frame at
 * state 1, pointing back to this runner, and awaits the handle. A call handed that frame after
 * resumption returns its stored value.
 */
package app.layout2;

import app.base.Resumable;
import app.core.TaskHandle;
import kotlin.coroutines.Continuation;
import results.ResultKt;

/** Waits for the results of a task and of the work it shares; a frame with the top bit set is resumed. */
public final class TaskRunner {
    public final TaskHandle task = new TaskHandle();
    public final TaskHandle shared = new TaskHandle();

    @SuppressWarnings("unchecked")
    public Object runShared(Continuation<?> continuation) {
        // Only a SharedOperation whose sharedState has the top bit set counts as resumed; its
        // value passes through ResultKt.throwOnFailure first. Any other continuation starts a new
        // wait.
        if (continuation instanceof SharedOperation && (((SharedOperation) continuation).sharedState & Integer.MIN_VALUE) != 0) {
            ResultKt.throwOnFailure(((SharedOperation) continuation).sharedValue);
            return ((SharedOperation) continuation).sharedValue;
        }
        SharedOperation frame = new SharedOperation(this, Resumable.of((Continuation<Object>) continuation));
        frame.sharedHandler = this;
        frame.sharedState = 1;
        return shared.await(frame);
    }

    @SuppressWarnings("unchecked")
    public Object runTask(Continuation<?> continuation) {
        // The same test for TaskOperation frames, so a frame of one kind never finishes a call for
        // the other handle.
        if (continuation instanceof TaskOperation && (((TaskOperation) continuation).taskState & Integer.MIN_VALUE) != 0) {
            ResultKt.throwOnFailure(((TaskOperation) continuation).taskValue);
            return ((TaskOperation) continuation).taskValue;
        }
        TaskOperation frame = new TaskOperation(this, Resumable.of((Continuation<Object>) continuation));
        frame.taskHandler = this;
        frame.taskState = 1;
        return task.await(frame);
    }
}
