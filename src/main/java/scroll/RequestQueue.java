/*
 * Keeps pending bring-into-view requests in a list whose end is the innermost request. Requests
 * are resumed from the end while they fit, resumed all at once, or cancelled together.
 */
package scroll;

import geometry.Bounds;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Waiting bring-into-view calls, from the outermost bounds to the innermost. */
public final class RequestQueue {
    public final ArrayList<PendingRequest> requests = new ArrayList<>();

    public void remove(PendingRequest request) {
        requests.remove(request);
    }

    /** Resumes and removes the innermost requests as long as inView accepts their current bounds. */
    public void resumeWhile(Function1<Bounds, Boolean> inView) {
        // Stops at the first request whose bounds fail. With [A, B, C] and only C in view, C
        // resumes while A and B keep waiting.
        while (!requests.isEmpty() && inView.invoke(requests.get(requests.size() - 1).bounds.invoke())) {
            requests.remove(requests.size() - 1).continuation.resumeWith(Unit.INSTANCE);
        }
    }

    public void resumeAll() {
        for (PendingRequest request : requests) {
            request.continuation.resumeWith(Unit.INSTANCE);
        }
        requests.clear();
    }

    /** Cancels every request with cause (null: a plain cancellation) and removes them. */
    public void finish(CancellationException cause) {
        // Loops over a copy, so the loop is unaffected if a cancellation removes entries from
        // requests.
        for (PendingRequest request : new ArrayList<>(requests)) {
            request.continuation.cancel(cause);
        }
        requests.clear();
    }
}
