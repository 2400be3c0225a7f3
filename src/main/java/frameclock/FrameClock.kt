/*
 * Runs a frame callback on the frame clock found in the caller's coroutine context, or on a
 * built-in timer when the context has none. It returns onFrame's result, or a suspension marker
 * while waiting.
 */
package frameclock

import app.runtime.TimestampContinuation
import kotlin.coroutines.Continuation

object FrameClock {
    /** A clock for contexts without one: each frame comes 16 ms after it is asked for. */
    private val timer = object : app.runtime.FrameClock {
        override fun awaitFrame(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? =
            TimestampContinuation(onFrame, null).invoke(null, continuation)
    }

    /** Calls onFrame with the next frame time of the context's frame clock and gives its result. */
    @JvmStatic
    fun withFrame(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? =
        (continuation.context[app.runtime.FrameClock] ?: timer).awaitFrame(onFrame, continuation)
}
