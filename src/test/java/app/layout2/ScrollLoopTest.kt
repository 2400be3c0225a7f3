/*
 * Tests the scroll content node's bring-into-view loop, its retry loop and a float animation
 * sender, all on TestClock so frames come from suspensions. size packs 100f into both halves of a
 * long, a 100 by 100 viewport. animate queues one request for a child 50 high at top 300 and runs
 * CancelGuard to drive the frames. Its scroll runner consumes either the whole delta or half of
 * it.
 */
package app.layout2

import animation.AnimationSpec
import frameclock.Callback
import geometry.Bounds
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.*
import motion.DurationScale
import org.junit.Assert.*
import org.junit.Test
import scroll.PendingRequest
import scroll.ScrollContentNode
import java.util.concurrent.CancellationException

class ScrollLoopTest {
    @Suppress("UNCHECKED_CAST")
    private fun block(lambda: Any) = lambda as suspend CoroutineScope.() -> Any?

    private val size = (100f.toRawBits().toLong() shl 32) or 100f.toRawBits().toLong()

    /** Animates a node scrolling a child at top 300 (height 50) into a 100x100 viewport. */
    private fun animate(consumeAll: Boolean): Pair<ScrollContentNode, Throwable?> = runBlocking(TestClock()) {
        var top = 300f
        val node = ScrollContentNode(this, ScrollRunner { d -> val used = if (consumeAll) d else d / 2; top -= used; used }, Orientation.Vertical, size)
        var failure: Throwable? = null
        launch {
            try {
                suspendCancellableCoroutine<Unit> { node.requests.requests.add(PendingRequest({ Bounds(0f, top, 100f, top + 50) }, it)) }
            } catch (e: CancellationException) { failure = e }
        }
        yield()
        val guard = launch { block(CancelGuard(node, null))() }
        yield()
        assertTrue(node.busy)
        guard.join()
        assertFalse(node.busy || node.pending || node.retrier.checked)
        assertTrue(node.requests.requests.isEmpty())
        // With full consumption, top moves from 300 to 50, which puts the child's bottom at the
        // viewport's 100.
        if (consumeAll) assertTrue(abs(top - 50f) < 0.01f)
        node to failure
    }

    @Test
    fun cancelGuardRunsTheFrameLoopAndFinishesRequests() {
        assertEquals(null, animate(true).second)
        // When only half of each delta is used, the request ends with a cancellation whose message
        // contains "not consumed".
        assertTrue(animate(false).second!!.message!!.contains("not consumed"))
    }

    @Test
    fun retryLoopRules(): Unit = runBlocking(TestClock()) {
        val node = ScrollContentNode(this, ScrollRunner { it }, Orientation.Vertical, size)
        val retrier = node.retrier
        val steps = ArrayList<Float>()
        suspend fun loop(delta: Float): Int {
            retrier.delta = delta
            val before = (coroutineContext[app.runtime.FrameClock] as TestClock).frames
            suspendCoroutineUninterceptedOrReturn<Any?> { retrier.retryLoop({ d -> steps.add(d) }, {}, it) }
            // After every run the retrier is reset: checked is false, lastTime is Long.MIN_VALUE
            // and cached is ZERO.
            assertFalse(retrier.checked)
            assertEquals(Long.MIN_VALUE, retrier.lastTime)
            assertSame(Retrier.ZERO, retrier.cached)
            return (coroutineContext[app.runtime.FrameClock] as TestClock).frames - before
        }
        // A delta of 40 is spread over more than five frames, and the steps add up to exactly that
        // amount.
        assertTrue(loop(40f) > 5)
        assertEquals(40f, steps.sum(), 0.01f)
        // A delta of 0.005 finishes in one frame and leaves delta at 0.
        assertEquals(1, loop(0.005f))
        assertEquals(0f, retrier.delta)
        // A zero duration scale also finishes in a single frame.
        withContext(DurationScale(0f)) { assertEquals(1, loop(40f)) }
        val first = async { loop(40f) }
        yield()
        // While the first loop is still running, starting a second one fails a check.
        try {
            loop(1f)
            error("second loop ran")
        } catch (e: IllegalStateException) {
            assertEquals("Check failed.", e.message)
        }
        first.await()
    }

    @Test
    fun floatSenderAnimatesToTheAmount() = runBlocking(TestClock()) {
        val moves = ArrayList<Float>()
        val listener = Callback()
        @Suppress("UNCHECKED_CAST")
        val send = FloatSender(120f, AnimationSpec(0.5f, 400f, null), listener, null) as suspend (StepScope) -> Any?
        send(StepScope { d -> moves.add(d); d })
        // The sender reaches 120 over several frames, and the listener ends holding the full
        // amount.
        assertTrue(moves.size > 5)
        assertEquals(120f, listener.value, 0.001f)
    }
}
