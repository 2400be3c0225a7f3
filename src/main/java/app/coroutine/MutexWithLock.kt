package app.coroutine

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * Registers a waiter for the calling job and runs [next] with [argument] while holding the lock.
 * A waiter of equal or higher priority cancels the one already registered. A lower one is refused.
 */
fun MutexWithLock(
    priority:   MutationPriority,
    mutex:      Mutex,
    next:       suspend (Any?) -> Any?,
    argument:   Any?
): suspend CoroutineScope.() -> Any? = {
    val waiter = WaitingEntry(priority, coroutineContext[Job] as Job)

    while (true) {
        val existing = mutex.state.get()
        // An equal priority passes and replaces the registered waiter.
        if (existing != null && waiter.priority < existing.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }

        var installed = false
        while (!installed) {
            if (mutex.state.compareAndSet(existing, waiter)) {
                installed = true
                break
            }
            // Once another waiter changes the slot, restart to check its priority.
            if (mutex.state.get() !== existing) break
        }

        if (!installed) continue

        // Cancel the old waiter only after this one is installed.
        if (existing != null) existing.job.cancel(null)
        break
    }

    mutex.lock.withLock {
        // The slot is also cleared when next throws or is cancelled.
        try {
            next(argument)
        } finally {
            // Clear the slot only if it still holds this waiter
            while (!mutex.state.compareAndSet(waiter, null) && mutex.state.get() === waiter) {
            }
        }
    }
}
