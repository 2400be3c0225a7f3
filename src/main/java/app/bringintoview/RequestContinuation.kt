/*
 * Runs the node's request, or its fallback when that is null, on the node's target with the bounds
 * lambda; does nothing without a target.
 */
package app.bringintoview

import geometry.Bounds
import kotlinx.coroutines.CoroutineScope

class RequestContinuation(
    val node: ResponderNode,
    val bounds: () -> Bounds?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val handler = node.request ?: node.fallback
        val target = node.target() ?: return
        handler.run(target, bounds)
    }
}
