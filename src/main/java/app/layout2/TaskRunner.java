package app.layout2;

import app.base.Resumable;
import app.core.TaskHandle;
import kotlin.coroutines.Continuation;
import results.ResultKt;

/** Waits for the results of a task and of the work it shares. */
public final class TaskRunner {
    public final TaskHandle task = new TaskHandle();
    public final TaskHandle shared = new TaskHandle();

    /** Suspends until the shared result is set and gives it. */
    @SuppressWarnings("unchecked")
    public Object runShared(Continuation<?> continuation) {
        SharedOperation frame;
        if (continuation instanceof SharedOperation && (((SharedOperation) continuation).sharedState & Integer.MIN_VALUE) != 0) {
            frame = (SharedOperation) continuation;
            frame.sharedState -= Integer.MIN_VALUE;
        } else {
            frame = new SharedOperation(this, Resumable.of((Continuation<Object>) continuation));
        }
        switch (frame.sharedState) {
            case 0:
                frame.sharedHandler = this;
                frame.sharedState = 1;
                return shared.await(frame);
            case 1:
                ResultKt.throwOnFailure(frame.sharedValue);
                return frame.sharedValue;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Suspends until the task's result is set and gives it. */
    @SuppressWarnings("unchecked")
    public Object runTask(Continuation<?> continuation) {
        TaskOperation frame;
        if (continuation instanceof TaskOperation && (((TaskOperation) continuation).taskState & Integer.MIN_VALUE) != 0) {
            frame = (TaskOperation) continuation;
            frame.taskState -= Integer.MIN_VALUE;
        } else {
            frame = new TaskOperation(this, Resumable.of((Continuation<Object>) continuation));
        }
        switch (frame.taskState) {
            case 0:
                frame.taskHandler = this;
                frame.taskState = 1;
                return task.await(frame);
            case 1:
                ResultKt.throwOnFailure(frame.taskValue);
                return frame.taskValue;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
