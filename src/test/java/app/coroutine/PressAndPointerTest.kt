/*
 * Tests press handling and pointer tracking. press runs a StringTask on a fresh GestureScope, ends
 * the press after wait ms by release or cancel, and runs SynchronizedFlow with position 7 and a
 * start delay, returning what reached the sink. The tracking test feeds pointer events to a
 * CollectorStarter and checks which pointer and position the owner keeps.
 */
package app.coroutine

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.layout2.GestureScope
import app.layout2.StringTask
import app.runtime.Monitor
import app.runtime.Thread
import events.CancelEvent
import events.EventSink
import events.ReleaseEvent
import events.StartEvent
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

class PressAndPointerTest {
    @Suppress("UNCHECKED_CAST")
    private fun <T> block(lambda: Any) = lambda as suspend CoroutineScope.() -> T

    /** Presses with the given start delay, ends the press after wait ms, gives the events sent. */
    private fun press(delayMillis: Long, wait: Long, release: Boolean): List<Any?> = runBlocking {
        val sink = EventSink()
        val holder = Thread(null)
        val scope = GestureScope()
        // coroutineScope waits, so the StringTask has finished before the end of the press is
        // scheduled.
        coroutineScope { block<Any?>(StringTask(scope, null))() }
        // Ends the press after wait ms, concurrently with the flow below.
        launch { delay(wait); if (release) scope.release() else scope.cancel() }
        coroutineScope { block<Any?>(SynchronizedFlow(scope, 7L, sink, holder, Monitor(delayMillis), null))() }
        // Whatever the outcome, the holder must be back to null once the flow ends.
        assertNull(holder.value)
        sink.buffer
    }

    @Test
    fun pressEventsFollowTheOutcome() {
        // No delay: the start is sent, then a release that refers back to that same start.
        val shown = press(0, 50, true)
        assertEquals(listOf(StartEvent::class, ReleaseEvent::class), shown.map { it!!::class })
        assertSame(shown[0], (shown[1] as ReleaseEvent).start)
        assertEquals(7L, (shown[0] as StartEvent).position)
        val cancelled = press(0, 50, false)
        assertSame(cancelled[0], (cancelled[1] as CancelEvent).start)
        // A 10 s start delay cut short by a release at 20 ms still sends the start, then the
        // release.
        val early = press(10_000, 20, true)
        assertEquals(listOf(StartEvent::class, ReleaseEvent::class), early.map { it!!::class })
        // Cancelled before the delay ends, nothing at all is sent.
        assertEquals(emptyList<Any?>(), press(10_000, 20, false))
    }

    @Test
    fun trackingFollowsThePressedPointers() = runBlocking {
        val input = PointerInputScope()
        val owner = OwnerState()
        val job = launch { CollectorStarter(owner)(input) }
        fun send(vararg c: PointerInputChange) = input.send(PointerEvent(c.toList()))
        send(PointerInputChange(1, 10, true, false))
        yield()
        assertEquals(1L, owner.pointerId)
        send(PointerInputChange(1, 11, true, true), PointerInputChange(2, 20, true, false))
        // Pointer 1 now carries false while 2 is still true, so the owner moves to 2 at position
        // 21.
        send(PointerInputChange(1, 12, false, true), PointerInputChange(2, 21, true, true))
        yield()
        assertEquals(2L, owner.pointerId)
        assertEquals(21L, owner.position)
        // When the tracked pointer goes false with none left, pointerId becomes null but position
        // keeps 21, not 22.
        send(PointerInputChange(2, 22, false, true))
        yield()
        assertNull(owner.pointerId)
        assertEquals(21L, owner.position)
        // A new pointer after all were released is picked up again.
        send(PointerInputChange(3, 30, true, false))
        yield()
        assertEquals(3L, owner.pointerId)
        job.cancel()
    }
}
