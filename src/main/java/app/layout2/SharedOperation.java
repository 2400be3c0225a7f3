/*
 * A frame tied to its TaskRunner owner. resume stores the result in sharedValue, sets the top bit
 * of sharedState and hands the frame back to owner.runShared.
 */
package app.layout2;

import app.base.Resumable;
import app.frames.SuspendFrame;

public final class SharedOperation extends SuspendFrame
{
    public Object sharedValue;
    public int sharedState;
    public final TaskRunner sharedOwner;
    public TaskRunner sharedHandler;

    public SharedOperation(TaskRunner owner, Resumable completion)
    {
        super(completion);
        this.sharedOwner = owner;
    }

    @Override
    public Object resume(Object result)
    {
        this.sharedValue = result;
        sharedState |= Integer.MIN_VALUE;
        return sharedOwner.runShared(this);
    }
}
