/*
 * Scroll container handler that splits each request into two concurrent jobs.
 */
package app.bringintoview

import geometry.Bounds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import layout.Coordinates
import scroll.ScrollContentNode

/**
 * A scroll container's node: brings a child into view in [responder] and, at the same time, asks
 * its own parent to bring the place where the child will be into view.
 */
class ResponderNode(@JvmField val responder: ScrollContentNode, fallback: Handler) : RequestItem(fallback), Handler {

    /** bounds of child, moved into this node's space; null when either is unknown. */
    fun localBounds(child: Coordinates, bounds: () -> Bounds?): Bounds? {
        val own = target()?.bounds ?: return null
        val inChild = bounds() ?: return null
        // The offset is the child's top-left minus this node's: a child at 30, 50 and this node at
        // 10, 20 give an offset of 20, 30.
        return inChild.translate(child.bounds.left - own.left, child.bounds.top - own.top)
    }

    override suspend fun run(target: Coordinates, bounds: () -> Bounds?) {
        // A detached node ignores the request.
        if (target() == null) return
        // coroutineScope returns only after both launches finish, and a failure in one cancels the
        // other.
        coroutineScope {
            launch(block = BringIntoViewContinuation(this@ResponderNode, target, bounds))
            launch(block = RequestContinuation(this@ResponderNode) { localBounds(target, bounds)?.let(responder::parentBounds) })
        }
    }
}
