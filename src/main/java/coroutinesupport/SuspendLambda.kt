package coroutinesupport

import app.result.Failure
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Base of the hand-written suspend lambdas that take and give Continuation<Any?>: resumed like
 * internal.SuspendLambda, with a failure handed to invokeSuspend as a [Failure].
 */
abstract class SuspendLambda(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
) : Continuation<Any?> {

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun invokeSuspend(result: Any?): Any?

    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    private var started = false

    /** For a lambda written as a suspend body: starts it on the first call, then gives its outcome. */
    protected fun runOnce(result: Any?, body: suspend () -> Any?): Any? {
        if (result is Failure) throw result.exception
        if (started) return result
        started = true
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { Failure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
