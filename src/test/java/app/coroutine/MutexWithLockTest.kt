/*
 * Tests MutexWithLock, which runs a block under a Mutex that records the current holder's
 * priority: an equal or higher priority cancels the holder and takes over, a lower one is refused
 * with a CancellationException, and the state is cleared when the block returns or throws.
 */
package app.coroutine

import java.util.concurrent.CancellationException
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

class MutexWithLockTest {
    /**
     * Runs MutexWithLock as a coroutineScope block with the given priority, mutex, argument and
     * block.
     */
    private suspend fun run(p: MutationPriority, m: Mutex, arg: Any?, next: suspend (Any?) -> Any?) =
        coroutineScope(MutexWithLock(p, m, next, arg))

    @Test
    fun higherOrEqualPriorityCancelsTheHolderAndRunsUnderTheLock() = runBlocking {
        val mutex = Mutex()
        val held = CompletableDeferred<Unit>()
        // UNDISPATCHED runs the first call at once up to its await, so it already holds the lock
        // on the next line.
        val first = async(start = CoroutineStart.UNDISPATCHED) { run(MutationPriority.Default, mutex, 1) { held.await() } }
        assertEquals(MutationPriority.Default, mutex.state.get().priority)
        // Equal priority is enough: the first holder is cancelled and the block maps "x" to "x!".
        assertEquals("x!", run(MutationPriority.Default, mutex, "x") { "$it!" })
        assertTrue(first.isCancelled)
        assertNull(mutex.state.get())
        try {
            run(MutationPriority.UserInput, mutex, 0) { throw IllegalStateException("boom") }
            fail()
        } catch (e: IllegalStateException) {
            // A throwing block still leaves the state cleared.
            assertNull(mutex.state.get())
        }
    }

    @Test
    fun lowerPriorityIsRefused() = runBlocking {
        val mutex = Mutex()
        val held = CompletableDeferred<Unit>()
        val first = async(start = CoroutineStart.UNDISPATCHED) { run(MutationPriority.PreventUserInput, mutex, 1) { held.await() } }
        try {
            // The refused call must never reach its block.
            run(MutationPriority.UserInput, mutex, 2) { fail() }
            fail()
        } catch (e: CancellationException) {
            assertEquals("Current mutation had a higher priority", e.message)
        }
        // Released, the first call finishes and clears the state itself.
        held.complete(Unit)
        first.await()
        assertNull(mutex.state.get())
    }
}
