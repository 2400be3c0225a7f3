package app.continuation

import flows.Collector
import flows.ShareCommand
import geometry.Point
import interactions.*
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import support.BooleanHolder

class TouchFeedbackTest {
    @Test
    fun layerFollowsTheNewestEventAndPressesComeAndGo() = runBlocking {
        val feedback = TouchFeedback(true, 10f, FeedbackLevels(0.1f, 0.2f, 0.3f))
        val source = MutableEventSource()
        val job = launch { ShowKeyboardContinuation(source, feedback).invoke(this) }
        val layer = feedback.layer
        suspend fun send(event: UiEvent, wait: Long = 100): Float {
            yield()
            source.events.emit(event)
            delay(wait)
            return layer.alpha.value
        }
        val press = PressStart(Point(1f, 2f))
        send(press)
        assertEquals(setOf(press), feedback.listeners.keys)
        send(PressEnd(press), 600)
        assertTrue(feedback.listeners.isEmpty())

        val hover = HoverEnter()
        assertEquals(0.1f, send(hover), 0f)
        val focus = FocusGain()
        assertEquals(0.2f, send(focus), 0f)
        // the newest active event stays focus: nothing animates
        assertEquals(0.2f, send(HoverExit(hover)), 0f)
        assertEquals(listOf<Any>(focus), layer.activeEvents)
        assertEquals(0.2f, send(object : UiEvent {}), 0f)
        assertEquals(0f, send(FocusLoss(focus)), 0f)
        assertNull(layer.currentEvent)
        // an exit that leaves an older event active takes level 0
        send(hover)
        val drag = DragBegin()
        assertEquals(0.3f, send(drag), 0f)
        assertEquals(0f, send(DragEnd(drag)), 0f)
        assertSame(hover, layer.currentEvent)
        // with no event left, a drag resets over 150 ms
        send(HoverExit(hover))
        val drag2 = DragBegin()
        send(drag2)
        assertTrue(send(DragAbort(drag2), 30) > 0f)
        delay(250)
        assertEquals(0f, layer.alpha.value, 0f)
        job.cancel()
    }

    @Test
    fun startGoesDownstreamOnceOnTheFirstPositiveCount() = runBlocking {
        val sent = mutableListOf<Any?>()
        val downstream = object : Collector {
            override suspend fun dispatch(event: Any?) {
                sent += event
            }
        }
        val dispatcher = InputEventDispatcher(BooleanHolder(), 1, downstream)
        for (count in listOf(0, -2, 3, 0, 5)) dispatcher.dispatch(count)
        assertEquals(listOf<Any?>(ShareCommand.START), sent)
    }
}
