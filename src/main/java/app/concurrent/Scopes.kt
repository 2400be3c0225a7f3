/*
 * Bridges a suspend lambda passed as a raw two-argument function into coroutineScope, so the body
 * runs in a child scope that waits for its children before completing the given continuation.
 */
package app.concurrent

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object Scopes {
    /** Runs block (a suspend lambda taking the scope) in a new child scope, like coroutineScope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun enter(block: (Any?, Continuation<*>) -> Any?, continuation: Continuation<Any?>): Any? {
        val body = block as suspend CoroutineScope.() -> Any?
        return suspend { coroutineScope(body) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
