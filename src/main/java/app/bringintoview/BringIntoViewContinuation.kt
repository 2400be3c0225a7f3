/*
 * Suspends until a child's bounds are brought into view through the scroll content's request
 * queue. It returns at once when the bounds are null or need no scroll delta. Otherwise it queues
 * a pending request that holds the bounds lambda and the continuation, then resumes the content if
 * it is not finished.
 */
package app.bringintoview

import geometry.Bounds
import geometry.Delta
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import layout.Coordinates
import scroll.PendingRequest
import scroll.ScrollContentNode

class BringIntoViewContinuation(
    val node: ResponderNode,
    val child: Coordinates,
    val childBounds: () -> Bounds?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A lambda, so the pending request re-reads the bounds each time instead of keeping one
        // snapshot.
        val localBounds = { node.localBounds(child, childBounds) }
        val content = node.responder as ScrollContentNode
        val bounds = localBounds()
        // Nothing to wait for when the bounds are unknown or need no scrolling.
        if (bounds == null || content.scrollDelta(bounds, content.viewportSize) == Delta.Zero) {
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val pending = PendingRequest(localBounds, continuation)
            val queue = content.requestQueue
            var enqueued = true
            // Bounds are read again here; if they have become null, the caller resumes at once and
            // nothing is queued.
            val requestBounds = localBounds()
            if (requestBounds == null) {
                continuation.resume(Unit)
                enqueued = false
            } else {
                // A cancelled caller removes its own entry, so the queue keeps no dead
                // continuation.
                continuation.invokeOnCancellation { queue.remove(pending) }
                val requests = queue.requests
                var inserted = false
                // Walk from the newest request to the oldest one.
                for (i in requests.size - 1 downTo 0) {
                    val otherBounds = requests[i].bounds() ?: continue
                    val overlap = requestBounds.intersect(otherBounds)
                    // For example, a request at (0,0,10,10) inside another at (0,0,20,20)
                    // intersects to itself, so it goes just after that containing entry.
                    if (overlap == requestBounds) {
                        requests.add(i + 1, pending)
                        inserted = true
                        break
                    }
                    // When the other bounds do not lie inside this request, the entries from i to
                    // the end are cancelled.
                    if (overlap != otherBounds) {
                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                        for (j in requests.size - 1 downTo i) {
                            requests[j].continuation.cancel(cause)
                        }
                    }
                }
                if (!inserted) {
                    // With no containing entry, the request goes to the front.
                    requests.add(0, pending)
                }
            }
            if (enqueued && !content.isFinished) {
                content.resume()
            }
        }
    }
}
