/*
 * Starts a one-shot suspend lambda around emit directly on the caller's continuation, without
 * dispatch, so Java code can call a suspending emit.
 */
package app.event

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow

object SharedTarget {
    /** Emits [value] to [target], waiting for buffer room; returns COROUTINE_SUSPENDED while it waits. */
    @JvmStatic
    fun await(target: MutableSharedFlow<Any?>, value: Any?, completion: Continuation<Any?>): Any? =
        suspend { target.emit(value) }.startCoroutineUninterceptedOrReturn(completion)
}
