/*
 * Checks that several suspending frames resume their caller with the value later supplied by the
 * task, handle or channel they wait on. resumed starts the call in a coroutine and yields so that
 * the call can suspend. It then runs set to complete the call and returns the awaited result.
 */
package app.layout2

import app.channels.Channels
import app.core.ContextElement
import app.core.TaskHandle
import app.dispatch.Dispatcher
import app.functions.Transformer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

class FramesTest {
    /** Runs call in a coroutine, completes it by set after it suspended, gives its result. */
    private fun <T> resumed(call: (Continuation<Any?>) -> Any?, set: () -> T): Any? = runBlocking {
        val waiting = async { suspendCoroutineUninterceptedOrReturn<Any?> { call(it) } }
        yield()
        set()
        waiting.await()
    }

    @Test
    fun suspendFramesResumeTheirOwner() {
        val handle = TaskHandle()
        assertEquals(1, resumed({ Dispatcher.dispatch(handle, it) }, { handle.complete(1) }))
        val runner = TaskRunner()
        assertEquals(2, resumed({ runner.runShared(it) }, { runner.shared.complete(2) }))
        assertEquals(3, resumed({ runner.runTask(it) }, { runner.task.complete(3) }))
        val element = ContextElement("ctx")
        val inner = TaskHandle()
        assertEquals(4, resumed({ LayoutActions.perform(element, inner, it) }, { inner.complete(4) }))
        val channel = Channels.create(Int.MAX_VALUE, null, 6)
        val tracked = ArrayList<Any?>()
        val twice = Transformer { (it as Int) * 2 }
        // 5 is sent only after the call has suspended; the transformer doubles it to 10, while the
        // tracking callback records the raw 5.
        assertEquals(10, resumed({ Channels.awaitNext(channel, twice, 0L, { tracked.add(it) }, it) }, { channel.channel.trySend(5) }))
        // Nothing is sent this time, so the call with 20L gives null, and the tracker records that
        // null too.
        assertNull(runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { Channels.awaitNext(channel, twice, 20L, { tracked.add(it) }, it) } })
        assertEquals(listOf<Any?>(5, null), tracked)
    }
}
