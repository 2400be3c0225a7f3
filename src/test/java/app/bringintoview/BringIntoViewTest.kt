/*
 * Drives bring-into-view requests through ResponderNode, RequestRunner and ScrollContentNode under
 * a fake frame clock whose gate holds frames back while requests queue. The first test checks
 * which bounds reach the parent handler, that a cancelled nested request leaves the queue, that
 * null or already-visible bounds are not queued, and where outer ends after scrolling. The second
 * checks which queued calls a newer call cancels.
 */
package app.bringintoview

import app.layout2.Orientation
import app.layout2.ScrollRunner
import app.runtime.FrameClock
import app.runtime.SharedFlowWrapper
import geometry.Bounds
import kotlin.coroutines.Continuation
import kotlinx.coroutines.*
import layout.Coordinates
import org.junit.Assert.*
import org.junit.Test
import scroll.ScrollContentNode

class BringIntoViewTest {
    /**
     * Packs two 100f values as raw float bits into one Long, the first in the high 32 bits, as the
     * node's size argument.
     */
    private val size = (100f.toRawBits().toLong() shl 32) or 100f.toRawBits().toLong()

    /**
     * Five yields let coroutines on runBlocking's single thread take their next steps before an
     * assertion.
     */
    private suspend fun settle() = repeat(5) { yield() }

    /** A parent that records what it is asked to show. */
    class Root : Handler {
        val asked = ArrayList<Bounds?>()
        override suspend fun run(target: Coordinates, bounds: () -> Bounds?) {
            // Calls the bounds lambda when the request arrives and records its result, keeping
            // null as null.
            asked.add(bounds())
        }
    }

    @Test
    fun requestsQueueByBoundsAndAreScrolledIntoView() = runBlocking {
        val clock = SharedFlowWrapper(object : FrameClock {
            var time = 0L
            // Each frame adds 16,000,000 ns to the time and calls onFrame at once, without
            // suspending.
            override fun awaitFrame(onFrame: (Long) -> Any?, continuation: Continuation<Any?>) = onFrame(++time * 16_000_000)
        })
        // The gate stays closed until the end of the block, so the checks below see requests
        // queued while the node is still busy.
        clock.gate.close()
        val root = Root()
        val viewport = Coordinates(Bounds(0f, 0f, 100f, 100f))
        val outer = Coordinates(Bounds(0f, 300f, 100f, 380f))
        val inner = Coordinates(Bounds(0f, 320f, 100f, 330f))
        withContext(clock) {
            // The scroll runner moves outer and inner up by the requested delta and reports all of
            // it consumed.
            val node = ScrollContentNode(this, ScrollRunner { d -> for (c in listOf(outer, inner)) c.bounds = c.bounds.translate(0f, -d); d }, Orientation.Vertical, size)
            val responder = ResponderNode(node, root).apply { coordinates = viewport }
            val runner = RequestRunner()
            // A detached copy of outer's bounds is queued ahead of outer itself.
            for (c in listOf(Coordinates(outer.bounds).apply { attached = false }, outer)) {
                runner.requests.append(RequestItem(root).apply { request = responder; coordinates = c })
            }
            // The runner works in its own coroutine; settle lets it reach the parent before
            // asserting.
            launch { runner.runRequests(null) }
            settle()
            val queue = node.requests.requests
            assertEquals(listOf(Bounds(0f, 20f, 100f, 100f)), root.asked)
            // The nested request gives bounds local to inner; queued, they read in outer's frame,
            // so local top 0 becomes 320.
            val nested = launch { responder.run(inner) { Bounds(0f, 0f, 100f, 10f) } }
            settle()
            assertEquals(320f, queue.map { it.bounds()!!.top }[1])
            // Cancelling the nested call removes its queue entry, leaving one.
            nested.cancel()
            settle()
            assertEquals(1, queue.size)
            // Null bounds and bounds already inside the viewport leave the queue at one entry,
            // though both still reach the parent, as the final list shows.
            responder.run(inner) { null }
            responder.run(viewport) { Bounds(0f, 10f, 100f, 20f) }
            assertEquals(1, queue.size)
            assertTrue(node.busy)
            // Opening the gate lets frames run; withContext waits for its children, so the queued
            // scroll finishes before the next assertion.
            clock.gate.open()
        }
        // outer is 80 tall, so a top of 20 puts its bottom on the viewport's edge at 100.
        assertEquals(20f, outer.bounds.top, 0.01f)
        viewport.attached = false
        // With the viewport detached, this continuation adds nothing to the parent's list.
        RequestContinuation(ResponderNode(ScrollContentNode(this, ScrollRunner { it }, Orientation.Vertical, size), root).apply { coordinates = viewport }) { null }.invoke(this)
        // Bounds handed to runRequests reach the parent unchanged in place of the item's own.
        RequestRunner().apply { requests.append(RequestItem(root).apply { coordinates = inner }) }.runRequests(Bounds(1f, 2f, 3f, 4f))
        assertEquals(listOf(Bounds(0f, 20f, 100f, 100f), Bounds(0f, 90f, 100f, 100f), null, Bounds(0f, 10f, 100f, 20f), Bounds(1f, 2f, 3f, 4f)), root.asked)
    }

    @Test
    fun aNewerCallCancelsEveryQueuedRequestItOnlyPartlyOverlaps() = runBlocking {
        val clock = SharedFlowWrapper(object : FrameClock {
            override fun awaitFrame(onFrame: (Long) -> Any?, continuation: Continuation<Any?>) = onFrame(0)
        })
        clock.gate.close()
        val viewport = Coordinates(Bounds(0f, 0f, 100f, 100f))
        withContext(clock) {
            val node = ScrollContentNode(this, ScrollRunner { it }, Orientation.Vertical, size)
            val responder = ResponderNode(node, Root()).apply { coordinates = viewport }
            // the second lies inside the first; the newest holds the second but only part of the first
            val calls = listOf(Bounds(0f, 200f, 100f, 300f), Bounds(0f, 220f, 100f, 240f), Bounds(0f, 210f, 100f, 350f))
                .map { b -> launch { BringIntoViewContinuation(responder, viewport) { b }.invoke(this) }.also { settle() } }
            // Both earlier calls end cancelled and only the newest, bottom 350, stays queued.
            assertEquals(listOf(true, true, false), calls.map { it.isCancelled })
            assertEquals(listOf(350f), node.requests.requests.map { it.bounds()!!.bottom })
            // Cancels the still-queued call so withContext can return.
            coroutineContext.cancelChildren()
        }
    }
}
