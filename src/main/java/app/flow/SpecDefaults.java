/*
 * Holds one shared tween spec, which run in SelectRun passes to DelayTarget.animate.
 */
package app.flow;

import animation.Easings;
import animation.Tween;
import app.animation.MotionSpec;

/** The spec used when the caller gives none: 300 ms, fast-out-slow-in. */
public final class SpecDefaults {
    public static final MotionSpec spec = new Tween(300, Easings.SECONDARY, 0);

    private SpecDefaults() {
    }
}
