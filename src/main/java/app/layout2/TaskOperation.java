/*
 * A frame bound to a TaskRunner. resume keeps the result in taskValue, sets the top bit of
 * taskState and enters the owner again through runTask with this frame.
 */
package app.layout2;

import app.base.Resumable;
import app.frames.SuspendFrame;

public final class TaskOperation extends SuspendFrame
{
    public Object taskValue;
    public int taskState;
    public final TaskRunner taskOwner;
    public TaskRunner taskHandler;

    public TaskOperation(TaskRunner owner, Resumable completion)
    {
        super(completion);
        this.taskOwner = owner;
    }

    @Override
    public Object resume(Object result)
    {
        this.taskValue = result;
        taskState |= Integer.MIN_VALUE;
        return taskOwner.runTask(this);
    }
}
