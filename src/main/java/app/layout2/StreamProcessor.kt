/*
 * Turns the start and end messages of ResolveRequest's loop into events on source and calls to the
 * two callbacks. header holds the open drag's StartEvent between start and stop. That lets source
 * see each drag open once and close once, and every end event is rebuilt from the stored start.
 */
package app.layout2

import app.functions.TriTransformer
import app.holders.MutableHolder
import app.state.EventSource
import events.CancelEvent
import events.ReleaseEvent
import events.StartEvent
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Starts and ends drags: keeps the drag's start in header, tells source, and calls onStart with
 * the start position or onStop with the ending event (suspend lambdas taking scope and argument).
 */
class StreamProcessor(
    @JvmField val onStart: TriTransformer,
    @JvmField val onStop: TriTransformer,
    @JvmField val header: MutableHolder,
    @JvmField val source: EventSource,
) {
    /**
     * Closes any drag still open with a CancelEvent before emitting and storing event, so source
     * never sees two open drags. It then suspends until onStart, given scope and the start
     * position, resumes it.
     */
    suspend fun start(scope: CoroutineScope, event: StartEvent) {
        (header.value as StartEvent?)?.let { source.tryEmit(CancelEvent(it)) }
        source.tryEmit(event)
        header.set(event)
        suspendCoroutineUninterceptedOrReturn<Any?> { onStart.apply(scope, event.position, it) }
    }

    /** event is a ReleaseEvent when the drag ended normally, else the drag was cancelled. */
    suspend fun stop(scope: CoroutineScope, event: Any?) {
        (header.value as StartEvent?)?.let {
            // Only an open drag emits, with an event built from the stored start; clearing header
            // makes a second stop emit nothing.
            source.tryEmit(if (event is ReleaseEvent) ReleaseEvent(it) else CancelEvent(it))
            header.set(null)
        }
        // onStop runs even when no drag was open, and receives the incoming event, not the rebuilt
        // one.
        suspendCoroutineUninterceptedOrReturn<Any?> { onStop.apply(scope, event, it) }
    }
}
