package app.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** A frame clock, found in the coroutine context under [Key]. */
interface FrameClock : CoroutineContext.Element {
    fun awaitFrame(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any?

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<FrameClock>
}
