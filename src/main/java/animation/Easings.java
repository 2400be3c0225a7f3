/*
 * Easing curves applied to a time fraction between 0 and 1.
 */
package animation;

import app.functions.Transformer;

/** Easing curves of a Float fraction: PRIMARY linear, SECONDARY fast-out-slow-in (0.4, 0, 0.2, 1). */
public final class Easings {
    public static final Transformer PRIMARY = fraction -> fraction;
    public static final Transformer SECONDARY = fraction -> cubic(0.4f, 0.2f, (Float) fraction);

    private Easings() {
    }

    // Finds t where the curve's x is x (by halving), then returns its y.
    static float cubic(float x1, float x2, float x) {
        float lo = 0f, hi = 1f, t = x;
        // 24 halvings narrow t to within 2^-24 of the answer; an x outside 0..1 pushes t to the
        // nearer end, giving 0 or 1.
        for (int i = 0; i < 24; i++) {
            t = (lo + hi) / 2;
            if (bezier(x1, x2, t) < x) lo = t; else hi = t;
        }
        // y's control values are fixed at 0 and 1, so only x1 and x2 vary.
        return bezier(0f, 1f, t);
    }

    static float bezier(float p1, float p2, float t) {
        float u = 1 - t;
        return 3 * p1 * u * u * t + 3 * p2 * u * t * t + t * t * t;
    }
}
