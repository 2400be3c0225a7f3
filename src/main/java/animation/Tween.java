package animation;

import app.animation.MotionSpec;
import app.functions.Transformer;

/** A timed spec: duration in ms and easing; defaults holds the caller's defaulted-argument bits. */
public final class Tween implements MotionSpec {
    public final int durationMillis;
    public final Transformer easing;
    public final int defaults;

    public Tween(int durationMillis, Transformer easing, int defaults) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        this.defaults = defaults;
    }

    @Override
    public int duration() {
        return durationMillis;
    }

    @Override
    public float ease(float fraction) {
        return (Float) easing.apply(fraction);
    }
}
