package async;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** A result that is completed once; coroutines can await it. */
public final class PendingResult {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    /** Completes with the value; false when already completed. */
    public boolean complete(Object value) {
        return deferred.complete(value);
    }
}
