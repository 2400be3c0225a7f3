/*
 * Computes how far to scroll along orientation so that a waiting request shows in the viewport.
 * computeDelta picks a target from requests, reading each request's bounds fresh. distance then
 * turns those bounds and viewportSize into a signed offset.
 */
package app.layout2;

import geometry.Bounds;
import geometry.IntSize;
import scroll.RequestQueue;

/** Scrolls its content to show the waiting requests: busy while animating, pending while following focus. */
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

    /** The scroll that shows bounds in a viewport of size: 0 if inside or covering it, else to the nearer edge. */
    public float distance(Bounds bounds, long size) {
        boolean vertical = orientation == Orientation.Vertical;
        float lead = vertical ? bounds.top : bounds.left;
        float trail = (vertical ? bounds.bottom : bounds.right) - (vertical ? IntSize.height(size) : IntSize.width(size));
        // Both edges inside (lead >= 0, trail <= 0) or both outside (the bounds cover the
        // viewport) means no scroll helps; otherwise the smaller move wins. Viewport 100, top 120,
        // bottom 150: lead 120, trail 50, so 50.
        return lead >= 0 == trail <= 0 ? 0f : Math.abs(lead) < Math.abs(trail) ? lead : trail;
    }

    /** The scroll that shows the largest waiting request fitting the viewport (else the smallest one). */
    public static float computeDelta(ContentOwner owner) {
        long size = owner.viewportSize;
        Bounds target = null;
        // Walks from the end of the queue. Each request that fits replaces target, and the first
        // that does not fit stops the walk; it becomes target only if nothing fitted before it.
        for (int i = owner.requests.requests.size() - 1; i >= 0; i--) {
            // bounds is invoked on every call, so current bounds are used; a request whose bounds
            // are null is skipped.
            Bounds b = owner.requests.requests.get(i).bounds.invoke();
            if (b != null) {
                boolean fits = b.width() <= IntSize.width(size) && b.height() <= IntSize.height(size);
                if (fits || target == null) {
                    target = b;
                }
                if (!fits) {
                    break;
                }
            }
        }
        // An empty queue, or one holding only null bounds, gives no scroll.
        return target == null ? 0f : owner.distance(target, size);
    }
}
