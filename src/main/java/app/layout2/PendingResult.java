/*
 * A suspension frame for Channels.awaitNext that holds the values kept across suspension. resume
 * stores the result, updates state and enters awaitNext again with this frame, passing null or
 * zero for every other argument.
 */
package app.layout2;

import app.base.Resumable;
import app.channels.Channels;
import app.core.TaskHandle;
import app.frames.SuspendFrame;
import app.functions.Transformer;
import app.support.Tracker;

public final class PendingResult extends SuspendFrame
{
    public Object result;
    public TaskHandle executor;
    public TaskHandle scheduler;
    public Transformer onSuccess;
    public Transformer onFailure;
    public int state;
    public Tracker listener;

    public PendingResult(Resumable completion)
    {
        super(completion);
    }

    @Override
    public Object resume(Object result)
    {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits of state
        // unchanged.
        state |= Integer.MIN_VALUE;
        return Channels.awaitNext(null, null, 0L, null, this);
    }
}
