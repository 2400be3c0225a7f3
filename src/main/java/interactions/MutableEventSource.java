package interactions;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** An event source that its owner emits to; keeps up to 16 events for slow collectors. */
public final class MutableEventSource implements EventSource {
    public final MutableSharedFlow<UiEvent> events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
}
