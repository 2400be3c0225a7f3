/*
 * A frame that keeps pendingValue, pendingHandler and pendingState for Dispatcher.dispatch. resume
 * stores the result, sets the top bit of pendingState and calls dispatch again with this frame.
 */
package app.layout2;

import app.base.Resumable;
import app.core.TaskHandle;
import app.dispatch.Dispatcher;
import app.frames.SuspendFrame;

public final class PendingValueOperation extends SuspendFrame
{
    public Object pendingValue;
    public TaskHandle pendingHandler;
    public int pendingState;

    public PendingValueOperation(Resumable completion)
    {
        super(completion);
    }

    @Override
    public Object resume(Object result)
    {
        this.pendingValue = result;
        pendingState |= Integer.MIN_VALUE;
        return Dispatcher.dispatch(null, this);
    }
}
