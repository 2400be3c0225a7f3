package app.coroutine;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.MutexKt;

/** A mutex for prioritised mutations: state holds the current waiter, handle is the lock. */
public final class Mutex {
    public final AtomicReference<WaitingEntry> state = new AtomicReference<>();
    public final kotlinx.coroutines.sync.Mutex handle = MutexKt.Mutex(false);
}
