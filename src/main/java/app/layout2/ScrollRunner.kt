/*
 * Turns a consume function into a StepScope and runs scroll blocks on it. run wraps block, the
 * runner as the block's argument, and runner.mutex into a MutexWithLock at default priority. It
 * then starts that inside coroutineScope on continuation, returning the result or suspending.
 */
package app.layout2

import app.coroutine.MutationPriority
import app.coroutine.Mutex
import app.coroutine.MutexWithLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/** A scrollable state: hands each delta to consume, which gives back the part it used. */
class ScrollRunner(private val consume: (Float) -> Float) : StepScope {
    @JvmField
    val mutex = Mutex()

    override fun scrollBy(delta: Float): Float = consume(delta)

    companion object {
        /** Runs block (a suspend lambda taking the StepScope) under the runner's mutex at default priority. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun run(runner: ScrollRunner, block: (Any?, Any?) -> Any?, continuation: Continuation<Any?>): Any? {
            // Every run uses the same runner.mutex, so all blocks of one runner share one lock.
            val locked = MutexWithLock(MutationPriority.Default, runner.mutex, block as suspend (Any?) -> Any?, runner)
            return suspend { coroutineScope(locked) }.startCoroutineUninterceptedOrReturn(continuation)
        }
    }
}
