/*
 * Pairs an atomic slot for a WaitingEntry, initially null, with a kotlinx Mutex created unlocked.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.MutexKt;

/** A mutex for prioritised mutations: state holds the current waiter, lock is the lock the mutation runs under. */
public final class Mutex {
    public final AtomicReference<WaitingEntry> state = new AtomicReference<>();
    public final kotlinx.coroutines.sync.Mutex lock = MutexKt.Mutex(false);
}
