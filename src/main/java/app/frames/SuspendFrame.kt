/*
 * Bridges a Continuation to a hand-written state machine: each resumption feeds the value into
 * resume and forwards the result to completion.
 */
package app.frames

import app.base.Resumable
import app.result.Failure
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The state of a hand-written suspend function across a suspension: [resume] gets the value (or a
 * [Failure]) and re-enters the function; its outcome goes on to [completion] unless it suspends again.
 */
abstract class SuspendFrame(@JvmField val completion: Continuation<Any?>) : Resumable {
    override val context: CoroutineContext
        get() = completion.context

    abstract fun resume(value: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failure arrives as a Failure value, so resume sees it as data rather than as a
            // thrown exception.
            val value = resume(result.fold({ it }, { Failure(it) }))
            // On suspension nothing is forwarded; the next resumeWith call carries on.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion.resumeWith(outcome)
    }
}
