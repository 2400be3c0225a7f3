/*
 * A restartable suspend lambda: invoke builds a fresh copy bound to the caller's continuation
 * through create, then runs its body once. The body waits monitor.delayMillis and emits one
 * StartEvent to the gate. Only after that emit finishes does it store the event in the holder.
 */
package app.coroutine

import app.runtime.Monitor
import app.runtime.Thread
import coroutinesupport.SuspendLambda
import events.EventSink
import events.StartEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import state.Holder

/** Waits the monitor's delay, then emits a StartEvent at position to the gate and keeps it in the holder. */
class DelayedStart(
    @JvmField val monitor: Monitor,
    @JvmField val position: Long,
    @JvmField val gate: EventSink,
    @JvmField val holder: Holder,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        DelayedStart(monitor, position, gate, holder, completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) = (create(p1, p2 as Continuation<Any?>) as DelayedStart).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?) = runOnce(result) {
        delay(monitor.delayMillis)
        val start = StartEvent(position)
        // If emit returns COROUTINE_SUSPENDED the body suspends here, so the holder is not written
        // until emit resumes this continuation.
        suspendCoroutineUninterceptedOrReturn<Any?> { gate.emit(start, it) }
        (holder as Thread).setValue(start)
    }
}
