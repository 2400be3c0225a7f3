/*
 * Pairs a bring-into-view caller's suspended continuation with a function that gives its bounds.
 */
package scroll;

import geometry.Bounds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/** A bring-into-view call waiting for its bounds to be scrolled into view. */
public final class PendingRequest {
    /**
     * A function rather than a value, so each check reads the bounds as they are at that moment.
     */
    public final Function0<Bounds> bounds;
    public final CancellableContinuation<Unit> continuation;

    public PendingRequest(Function0<Bounds> bounds, CancellableContinuation<Unit> continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
