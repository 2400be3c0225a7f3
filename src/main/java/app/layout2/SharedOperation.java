package app.layout2;

import app.base.Resumable;
import app.frames.SuspendFrame;

/**
 * Frame whose resume stores the value, sets the top bit of sharedState, and calls
 * sharedOwner.runShared again.
 */
public final class SharedOperation extends SuspendFrame
{
    public Object sharedValue;
    public int sharedState;
    public final TaskRunner sharedOwner;
    public TaskRunner sharedHandler;

    public SharedOperation(TaskRunner task, Resumable sharedOp)
    {
        super(sharedOp);
        this.sharedOwner = task;
    }

    @Override
    public Object resume(Object obj)
    {
        this.sharedValue = obj;
        sharedState |= Integer.MIN_VALUE;
        return sharedOwner.runShared(this);
    }
}
