/*
 * Extends ContentOwner, which supplies requests, busy, orientation, viewportSize and distance,
 * with the coroutine scope in which the scroll animation runs. It turns a distance along one axis
 * into a two-axis delta and predicts where bounds will end up after the scroll.
 */
package scroll;

import app.layout2.CancelGuard;
import app.layout2.ContentOwner;
import app.layout2.Orientation;
import app.layout2.ScrollRunner;
import geometry.Bounds;
import geometry.Delta;
import internal.Builders;
import kotlinx.coroutines.CoroutineScope;

/** The scroll container as bring-into-view calls see it; its animation runs in scope. */
public final class ScrollContentNode extends ContentOwner {
    public final CoroutineScope scope;

    public ScrollContentNode(CoroutineScope scope, ScrollRunner runner, Orientation orientation, long viewportSize) {
        super(runner, orientation, viewportSize);
        this.scope = scope;
    }

    public RequestQueue getRequestQueue() {
        return requests;
    }

    /** True while the scroll animation runs. */
    public boolean isFinished() {
        return busy;
    }

    /** The scroll that shows bounds in a viewport of size, along the orientation. */
    public Delta scrollDelta(Bounds bounds, long size) {
        float d = distance(bounds, size);
        // Vertical puts the distance on y, so a distance of 40 gives (0, 40); horizontal gives
        // (40, 0).
        return orientation == Orientation.Vertical ? new Delta(0f, d) : new Delta(d, 0f);
    }

    /** Where bounds will be once they are scrolled into view. */
    public Bounds parentBounds(Bounds bounds) {
        Delta d = scrollDelta(bounds, viewportSize);
        // Moves the bounds against the scroll: a top of 500 with delta (0, 40) ends at 460.
        return bounds.translate(-d.x, -d.y);
    }

    public void resume() {
        // Starts a CancelGuard for this node in scope through Builders.launch.
        Builders.launch(scope, null, 3, new CancelGuard(this, null), 1);
    }
}
