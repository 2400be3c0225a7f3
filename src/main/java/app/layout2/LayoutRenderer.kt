/*
 * A suspend lambda over a PointerInputScope: invoke builds a fresh copy holding the scope and runs
 * it, and gestures are watched only when enabled. detect feeds channel, which ResolveRequest
 * drains. canDrag and target are read from their holders at each gesture's first down, so new
 * values apply from the next gesture.
 */
package app.layout2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import app.functions.BiTransformer
import app.functions.Transformer
import app.holders.MutableHolder
import app.messaging.MessageChannel
import coroutinesupport.SuspendLambda
import events.CancelEvent
import events.ReleaseEvent
import events.StartEvent
import kotlin.coroutines.Continuation

/**
 * The pointer input of a LayoutTask: while enabled, turns each gesture whose first change canDrag
 * (a Transformer in its holder) accepts, and target (a BiTransformer) does not refuse along
 * orientation, into messages on channel: a StartEvent, the moves along
 * orientation (negated when reversed), then a ReleaseEvent, or a CancelEvent when the pointer is lost.
 */
class LayoutRenderer(
    @JvmField val enabled: Boolean,
    @JvmField val canDrag: MutableHolder,
    @JvmField val target: MutableHolder,
    @JvmField val orientation: Orientation,
    @JvmField val channel: MessageChannel,
    @JvmField val reversed: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    private var input: PointerInputScope? = null

    /**
     * Each run gets a new instance with the same settings and its own input, so runs never share
     * the input field.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        LayoutRenderer(enabled, canDrag, target, orientation, channel, reversed, completion).also { it.input = value as PointerInputScope }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>) as LayoutRenderer).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?) = runOnce(result) { if (enabled) detect() }

    /**
     * Reads a float packed in position: the low 32 bits when vertical, else the high 32 bits,
     * reinterpreted with Float.fromBits.
     */
    private fun axis(position: Long) =
        Float.fromBits((if (orientation == Orientation.Vertical) position else position shr 32).toInt())

    private suspend fun detect() = input!!.awaitEachGesture {
        val down = awaitFirstDown()
        // canDrag must answer exactly true, but target refuses only with false, so a null from
        // target still lets the drag start.
        if ((canDrag.value as Transformer).apply(down) != true || (target.value as BiTransformer).call(down, orientation) == false) {
            return@awaitEachGesture
        }
        val start = StartEvent(down.position)
        channel.channel.send(start)
        var last = down.position
        while (true) {
            // Only the change of the pointer that went down is followed; other pointers are
            // ignored.
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }
            // A missing change means the pointer was lost and ends with CancelEvent; a lifted
            // pointer ends with ReleaseEvent; both carry the start event.
            if (change == null || !change.pressed) {
                channel.channel.send(if (change == null) CancelEvent(start) else ReleaseEvent(start))
                break
            }
            // The move since the last event along the axis: from 100 to 112 gives 12, sent as -12
            // when reversed.
            val delta = axis(change.position) - axis(last)
            last = change.position
            channel.channel.send(if (reversed) -delta else delta)
        }
    }
}
