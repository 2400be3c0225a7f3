/*
 * Backs a source with a shared flow that replays nothing and buffers 16 values; once the buffer is
 * full, emitters suspend.
 */
package app.interaction;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** A scope source backed by a shared flow with room for 16 pending values. */
public final class DefaultScopeSource implements ScopeSource {
    public final MutableSharedFlow<Object> target = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
}
