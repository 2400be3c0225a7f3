package app.continuation

import animation.Easings
import animation.Tween
import app.animation.DelayTarget
import app.flow.*
import app.interaction.*
import app.metric.Request
import app.state.Handler
import geometry.Point
import interactions.PressStart
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import org.junit.Assert.*
import org.junit.Test

class InputSessionTest {
    private suspend fun start(lambda: Function2<Any?, Continuation<*>, Any?>) =
        suspendCoroutineUninterceptedOrReturn<Any?> { lambda.invoke(Unit, it) }

    private fun value(target: DelayTarget) = (target.state.value as Request).value

    @Test(timeout = 10_000)
    fun sessionAnimatesInWaitsAndAnimatesOut() = runBlocking {
        val session = InputSession(Point(0f, 0f), 4f, true)
        val job = launch { session.awaitInput() }
        while (session.pendingFlow.value < 0.4f) delay(5)
        // start rises in 75 ms; end (225 ms) eases out faster than the linear pending value
        assertEquals(1f, session.startFlow.value, 0f)
        assertTrue(session.endFlow.value > session.pendingFlow.value + 0.1f)
        assertFalse(session.listenerSet.value)
        while (!session.listenerSet.value) delay(5)
        assertEquals(listOf(1f, 1f), listOf(session.pendingFlow.value, session.endFlow.value))
        session.listenerSource.complete(Unit)
        job.join()
        assertEquals(0f, session.startFlow.value, 0f)

        // a cancelled wait skips the finish, and the key still leaves its set
        val set = ListenerSet()
        val press = PressStart(Point(0f, 0f))
        val other = InputSession(Point(0f, 0f), 4f, true)
        set.listeners[press] = other
        val removal = launch { RemoveListenerContinuation(other, set, press).invoke(this) }
        delay(300)
        removal.cancelAndJoin()
        assertEquals(1f, other.startFlow.value, 0f)
        assertTrue(set.listeners.isEmpty())
    }

    @Test
    fun floatLambdasMoveTheirTarget() = runBlocking {
        val target = DelayTarget(0f)
        val spec = Tween(40, Easings.PRIMARY, 0)
        start(FloatBlockContinuation(TargetHolder(target), 5f, spec, null))
        assertEquals(5f, value(target), 0f)
        start(ZeroFloatContinuation(TargetHolder(target), spec, null))
        assertEquals(0f, value(target), 0f)
        start(FloatValueContinuation(target, 2f, null))
        assertEquals(2f, value(target), 0f)
        assertSame(Unit, start(DelayContinuation(target, 7f, null)))
        assertEquals(7f, value(target), 0f)

        val source = DefaultScopeSource()
        val handler = object : Handler {}
        val received = async { source.target.first() }
        yield()
        start(ScopeContinuation(source, handler, null))
        val wrapped = received.await() as Wrapped
        assertEquals(0, wrapped.kind)
        assertSame(handler, wrapped.value)
    }

    @Test
    fun selectPicksTheFirstMatchingSelector() = runBlocking {
        val target = DelayTarget(4f)
        val collector = CollectorState()
        suspend fun select(first: Float, second: Float, third: Float, to: Float): Any? {
            start(SelectContinuation(target, SelectorState(first, second, third), to, collector, null))
            assertEquals(to, value(target), 0f)
            return collector.last
        }
        assertTrue(select(4f, 4f, 6f, 9f) is Branch)
        assertTrue(select(1f, 9f, 9f, 3f) is Fallback)
        assertTrue(select(1f, 2f, 3f, 5f) is Other)
        // no match: the value is set at once
        val begin = System.nanoTime()
        assertNull(select(1f, 2f, 3f, 8f))
        assertTrue(System.nanoTime() - begin < 100_000_000L)
    }
}
