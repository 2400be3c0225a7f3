package app.timing

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Timing {
    /** kotlinx delay, for a caller that passes its continuation. */
    @JvmStatic
    fun delay(millis: Long, continuation: Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.delay(millis) }.startCoroutineUninterceptedOrReturn(continuation)
}
