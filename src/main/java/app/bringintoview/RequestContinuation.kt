package app.bringintoview

import geometry.Bounds
import kotlinx.coroutines.CoroutineScope

class RequestContinuation(
    val request: ResponderNode,
    val requester: () -> Bounds?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val handler = request.request ?: request.fallback
        // Without an attached target this returns at once and the handler never runs.
        val target = request.target() ?: return
        handler.run(target, requester)
    }
}
