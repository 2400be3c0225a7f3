/*
 * Wraps a sink so that a send fails with IllegalStateException after release, or when it comes
 * from a coroutine whose Job differs from the one in the given context.
 */
package app.flowcheck

import app.flow.ValueSink
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

/** Passes values on to [sink] only from the coroutine it was made in, and only until [release]. */
class CheckedSink(val sink: ValueSink, val context: CoroutineContext) : ValueSink {
    var released = false

    override suspend fun send(value: Any?) {
        check(!released) { "send after the block ended" }
        check(coroutineContext[Job] === context[Job]) { "send from another coroutine" }
        sink.send(value)
    }

    fun release() {
        released = true
    }
}
