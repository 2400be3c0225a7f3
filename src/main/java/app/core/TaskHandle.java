/*
 * Wraps a kotlinx CompletableDeferred with no parent. complete returns true only for the first
 * value set. await returns the value at once or suspends until it is set.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** A result that is set once and awaited by suspending callers. */
public final class TaskHandle {
    private final CompletableDeferred<Object> result = CompletableDeferredKt.CompletableDeferred(null);

    public boolean complete(Object value) {
        return result.complete(value);
    }

    public Object await(Continuation<Object> continuation) {
        return result.await(continuation);
    }
}
