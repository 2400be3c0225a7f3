/*
 * Tests that running a recomposer registers it, refuses a second run, and undoes its registration
 * when the block fails. It also tests a gated clock that holds frames back. run wraps the block in
 * RecomposerContinuation and runs it in a child scope. refusal tries a run whose block would fail
 * with "ran" and returns the resulting message.
 */
package app.runtime

import app.collection.LinkedSet
import app.state.StateRegistry
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

class RecomposerTest {
    /**
     * The map inside the global running set, keyed by each state's info.
     */
    private val running get() = (RecomposerState.running.value as LinkedSet).map

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(state: RecomposerState, clock: FrameClock, body: suspend CoroutineScope.(FrameClock) -> Unit) =
        coroutineScope { (RecomposerContinuation(state, body as (CoroutineScope, FrameClock, kotlin.coroutines.Continuation<Unit>) -> Any?, clock, null) as suspend CoroutineScope.() -> Any?)() }

    private fun refusal(state: RecomposerState) = runBlocking {
        try { run(state, SharedFlowWrapper(TestTimer)) { error("ran") }; null } catch (e: Exception) { e.message }
    }

    object TestTimer : FrameClock {
        override fun awaitFrame(onFrame: (Long) -> Any?, continuation: kotlin.coroutines.Continuation<Any?>) =
            TimestampContinuation(onFrame, null).invoke(null, continuation)
    }

    @Test
    fun runRegistersForTheBlockAndUndoesEverything() = runBlocking {
        val state = RecomposerState()
        var invalidated = 0
        state.items.add(ComposedItem { invalidated++ })
        val clock = SharedFlowWrapper(TestTimer)
        val outcome = runCatching {
            run(state, clock) { given ->
                assertSame(clock, given)
                assertEquals(1, invalidated)
                assertTrue(running.containsKey(state.info))
                assertEquals(RunPhase.Idle, state.phase.value)
                StateRegistry.markChanged("cell")
                StateRegistry.prepare { }
                assertEquals(RunPhase.PendingWork, state.phase.value)
                // A second run while this one is active is refused before its block starts.
                assertEquals("Recomposer already running", refusal(state))
                error("block failed")
            }
        }
        // The block's failure leaves run, and afterwards registration, job, phase and observers
        // have all been cleared.
        assertEquals("block failed", outcome.exceptionOrNull()?.message)
        assertFalse(running.containsKey(state.info))
        assertNull(state.runningJob)
        assertEquals(RunPhase.Inactive, state.phase.value)
        assertTrue(StateRegistry.observers.isEmpty())
        state.phase.value = RunPhase.ShuttingDown
        assertEquals("Recomposer shut down", refusal(state))
        state.failure = IllegalArgumentException("recorded")
        // With the phase still ShuttingDown, the message of the recorded failure is what comes
        // back.
        assertEquals("recorded", refusal(state))
    }

    @Test
    fun gatedClockHoldsFramesUntilOpen() = runBlocking {
        val clock = SharedFlowWrapper(TestTimer)
        clock.gate.close()
        val started = System.nanoTime()
        val frame = async { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { clock.awaitFrame({ t -> t }, it) } }
        yield()
        // The closed gate keeps the frame request as its only waiter.
        assertEquals(1, clock.gate.waiters.size)
        launch { clock.gate.open() }
        val time = frame.await() as Long
        // The frame time is at least 16 ms after the nanoTime taken before the wait began.
        assertTrue(time - started >= 16_000_000L)
        assertTrue(clock.gate.waiters.isEmpty())
    }
}
