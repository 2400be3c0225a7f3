/*
 * A frame that keeps a value, a state, a context element and a handler for LayoutActions.perform.
 * resume stores the result, sets the top bit of utilState and calls perform with two nulls and
 * this frame.
 */
package app.layout2;

import app.base.Resumable;
import app.core.ContextElement;
import app.core.TaskHandle;
import app.frames.SuspendFrame;

public final class UtilOperation extends SuspendFrame
{
    public Object utilValue;
    public int utilState;
    public ContextElement utilLocale;
    public TaskHandle utilHandler;

    public UtilOperation(Resumable completion)
    {
        super(completion);
    }

    @Override
    public Object resume(Object result)
    {
        this.utilValue = result;
        utilState |= Integer.MIN_VALUE;
        return LayoutActions.perform(null, null, this);
    }
}
