// Stands in for Compose UI's pointer input (PointerInputScope, AwaitPointerEventScope, PointerEvent,
// PointerInputChange): the caller feeds pointer events in with send().
package androidx.compose.ui.input.pointer

import kotlinx.coroutines.channels.Channel

/** One pointer in an event: id, position (packed x,y), pressed now and in the previous event. */
class PointerInputChange(val id: Long, val position: Long, val pressed: Boolean, val previousPressed: Boolean)

class PointerEvent(val changes: List<PointerInputChange>)

class PointerInputScope {
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)

    fun send(event: PointerEvent) {
        events.trySend(event)
    }

    /**
     * Each call's scope starts with an empty currentEvent; Compose keeps the node's last event
     * across scopes.
     */
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
        AwaitPointerEventScope(events).block()
}

class AwaitPointerEventScope(private val events: Channel<PointerEvent>) {
    var currentEvent = PointerEvent(emptyList())
        private set

    suspend fun awaitPointerEvent(): PointerEvent = events.receive().also { currentEvent = it }
}
