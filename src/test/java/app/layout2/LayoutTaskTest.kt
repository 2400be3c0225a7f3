/*
 * Tests a drag-handling layout task across compositions, plus two small helpers. pass runs one
 * composition with this coroutine scope supplied and returns the keyed element the task built.
 * Calling it twice shows that state held in slots survives between passes. A pointer loop then
 * gets a press, two moves and a release, and the test checks the deltas, the sink's events and the
 * start and end callbacks.
 */
package app.layout2

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.callbacks.HolderCallback
import app.callbacks.KeyedElement
import app.element.EmptyChain
import app.functions.BiTransformer
import app.functions.Transformer
import app.functions.TriTransformer
import app.intrinsics.CoroutineIntrinsics
import app.results.VoidResult
import app.runtime.ComposerImpl
import app.runtime.EffectScope
import app.runtime.StateCell
import events.EventSink
import events.ReleaseEvent
import events.StartEvent
import geometry.Position
import input.PointerChange
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

class LayoutTaskTest {
    /**
     * Puts a float's bits in the low 32 bits of a long with the high half zero, a packed position
     * with only y set.
     */
    private fun y(value: Float) = value.toRawBits().toLong() and 0xffffffffL

    @Test
    fun slotsAreReusedAndDragsReachTheResolver() = runBlocking {
        val composer = ComposerImpl()
        val sink = EventSink()
        val deltas = ArrayList<Any?>()
        val calls = ArrayList<Any?>()
        val task = LayoutTask({ step, _ -> deltas.add(step.delta) }, Orientation.Vertical, sink, BiTransformer { _, _ -> true },
            Transformer { true }, TriTransformer { _, at, _ -> calls.add(at) }, TriTransformer { _, end, _ -> calls.add(end) }, true, false)
        fun pass(): KeyedElement {
            var out: Any? = null
            composer.compose(mapOf<Any, Any>(CoroutineIntrinsics.SCOPE to this)) { c, _ -> out = task.apply(EmptyChain.INSTANCE, c, 0) }
            return out as KeyedElement
        }
        val first = pass().block as LayoutRenderer
        val element = pass()
        val second = element.block as LayoutRenderer
        assertArrayEquals(arrayOf<Any>(Orientation.Vertical, true, false), element.keys)
        // The second composition reuses the channel and canDrag objects created by the first.
        assertSame(first.channel, second.channel)
        assertSame(first.canDrag, second.canDrag)
        val input = PointerInputScope()
        @Suppress("UNCHECKED_CAST")
        launch { (second as suspend (PointerInputScope) -> Any?)(input) }
        // Pressed at 10, moved to 15 and then 22, released at 22.
        for ((pos, pressed) in listOf(10f to true, 15f to true, 22f to true, 22f to false)) {
            input.send(PointerEvent(listOf(PointerInputChange(1, y(pos), pressed, pos != 10f))))
        }
        // Waits until both the start and the end callbacks have arrived, giving up after five
        // seconds.
        withTimeout(5_000) { while (calls.size < 2) yield() }
        // Deltas are the successive moves: 15 - 10 = 5 and 22 - 15 = 7.
        assertEquals(listOf<Any?>(5f, 7f), deltas)
        assertEquals(listOf(StartEvent::class, ReleaseEvent::class), sink.buffer.map { it!!::class })
        assertEquals(y(10f), calls[0])
        assertTrue(calls[1] is ReleaseEvent)
        // Cancelling the still-running pointer loop lets runBlocking return.
        coroutineContext.cancelChildren()
    }

    @Test
    fun caseTransformerAndArrayTask() = runBlocking {
        val got = ArrayList<Any?>()
        val holder = StateCell(Transformer { got.add(it) })
        // Case 0 hands its argument to the held transformer as the float 2f and returns
        // VoidResult.
        assertSame(VoidResult.INSTANCE, CaseTransformer(holder, 0).apply(2))
        assertEquals(listOf<Any?>(2f), got)
        (CaseTransformer(holder, 1).apply(EffectScope()) as HolderCallback).dispose()
        assertNull(holder.value)
        val scope = GestureScope()
        val onPress: suspend (Any?, Any?) -> Any? = { s, p -> got.add(s); got.add(p) }
        @Suppress("UNCHECKED_CAST")
        coroutineScope { (ArrayTask(onPress as (Any?, Any?, Any?) -> Any?, scope, PointerChange(42), null) as suspend CoroutineScope.() -> Any?)() }
        // Positions are compared by packed value; onPress received the gesture scope and the
        // change's 42.
        assertEquals(listOf(2f, scope, 42L), got.map { (it as? Position)?.packedValue ?: it })
    }
}
