/*
 * Collects emitted interactions into a list under a lock, in arrival order, and stops taking them
 * once closed is set.
 */
package events

import app.state.EventSource
import kotlin.coroutines.Continuation

/** Receives interactions into its buffer, in order, until it is closed. */
class EventSink : EventSource {
    @JvmField
    val lock = Any()

    @JvmField
    val buffer = ArrayList<Any?>()

    @JvmField
    @Volatile
    var closed = false

    /** Adds event to the buffer; never suspends. */
    fun emit(event: Event, continuation: Continuation<Any?>): Any? {
        tryEmit(event)
        return Unit
    }

    override fun tryEmit(event: Any?): Boolean {
        // closed is volatile and read outside the lock, so once it shows true the event is dropped
        // and false returned.
        if (!closed) synchronized(lock) { buffer.add(event) }
        return !closed
    }
}
