package jobs

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A Job over a kotlinx job. */
class JobBase(@JvmField val job: kotlinx.coroutines.Job) : Job {
    override fun isActive() = job.isActive

    override fun cancel(cause: CancellationException?) = job.cancel(cause)

    fun join(continuation: Continuation<Any?>): Any? = suspend { job.join() }.startCoroutineUninterceptedOrReturn(continuation)
}
