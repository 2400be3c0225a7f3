package app.layout2;

import geometry.Bounds;
import geometry.IntSize;
import java.util.ArrayList;
import scroll.PendingRequest;
import scroll.RequestQueue;

/**
 * Scrolls its content so that the waiting requests come into view: busy while the scroll
 * animation runs, pending while it follows a focused child.
 */
public class ContentOwner {
    public final ScrollRunner runner;
    public final Orientation orientation;
    public final RequestQueue requests = new RequestQueue();
    public final Retrier retrier = new Retrier();
    /** The viewport's width and height as an IntSize. */
    public long viewportSize;
    public boolean busy;
    public boolean pending;

    public ContentOwner(ScrollRunner runner, Orientation orientation, long viewportSize) {
        this.runner = runner;
        this.orientation = orientation;
        this.viewportSize = viewportSize;
    }

    /**
     * How far to scroll to show bounds in a viewport of size: 0 when it is inside or covers it,
     * else the nearer of its leading and trailing edge.
     */
    public float distance(Bounds bounds, long size) {
        boolean vertical = orientation == Orientation.Vertical;
        float lead = vertical ? bounds.top : bounds.left;
        float trail = vertical ? bounds.bottom : bounds.right;
        float container = vertical ? IntSize.height(size) : IntSize.width(size);
        if (lead >= 0 && trail <= container || lead < 0 && trail > container) {
            return 0f;
        }
        return Math.abs(lead) < Math.abs(trail - container) ? lead : trail - container;
    }

    /** The scroll that shows the largest waiting request that fits the viewport (else the smallest). */
    public static float computeDelta(ContentOwner owner) {
        long size = owner.viewportSize;
        Bounds target = null;
        ArrayList<PendingRequest> requests = owner.requests.requests;
        for (int i = requests.size() - 1; i >= 0; i--) {
            Bounds bounds = requests.get(i).bounds.invoke();
            if (bounds == null) {
                continue;
            }
            if (bounds.width() > IntSize.width(size) || bounds.height() > IntSize.height(size)) {
                if (target == null) {
                    target = bounds;
                }
                break;
            }
            target = bounds;
        }
        return target == null ? 0f : owner.distance(target, size);
    }
}
