/*
 * Time-based motion spec: a duration in milliseconds and an easing applied to the elapsed
 * fraction.
 */
package animation;

import app.animation.MotionSpec;
import app.functions.Transformer;

/** A timed spec: duration in ms and easing; defaults (the caller's defaulted-argument bits) is not kept. */
public final class Tween implements MotionSpec {
    public final int durationMillis;
    public final Transformer easing;

    public Tween(int durationMillis, Transformer easing, int defaults) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }

    @Override
    public int duration() {
        return durationMillis;
    }

    @Override
    public float ease(float fraction) {
        // The easing must return a Float, or the cast throws.
        return (Float) easing.apply(fraction);
    }
}
