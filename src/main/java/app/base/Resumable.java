/*
 * Adapts any continuation to Resumable: of returns one that already is Resumable unchanged,
 * otherwise wraps it in a delegate forwarding context and resumption.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The continuation a suspend frame resumes when its function is done. */
public interface Resumable extends Continuation<Object> {
    static Resumable of(Continuation<Object> continuation) {
        if (continuation instanceof Resumable) {
            return (Resumable) continuation;
        }
        // The wrapper keeps no state of its own, so each resumeWith goes straight to the original
        // continuation.
        return new Resumable() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
