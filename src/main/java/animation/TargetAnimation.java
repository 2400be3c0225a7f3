/*
 * Float spring animation toward a fixed target: the constructor unpacks start, target and velocity
 * into floats once, and every query replays the closed-form spring from those at a time counted in
 * nanos since the start.
 */
package animation;

import conversion.FloatToVector;

/** A spring animation from start to target with an initial velocity. */
public final class TargetAnimation {
    public final SpringConfig spring;
    public final Converters converter;
    public final float start;
    public final float target;
    public final float velocity;

    public TargetAnimation(AnimationSpec spec, Converters converter, Object start, Object target, Vector velocity) {
        this.spring = new SpringConfig(spec.damping, spec.stiffness,
                (Vector) FloatToVector.INSTANCE.convert(spec.threshold));
        this.converter = converter;
        // start and target must convert to FloatVectors, and velocity must be one, or the casts
        // throw.
        this.start = ((FloatVector) converter.toVector(start)).value;
        this.target = ((FloatVector) converter.toVector(target)).value;
        this.velocity = ((FloatVector) velocity).value;
    }

    public boolean isFinished(long nanos) {
        return spring.isFinished(nanos, start, target, velocity);
    }

    /** The value at nanos; the target once finished. */
    public Object valueAt(long nanos) {
        // Snapping to target once finished hides the spring's tiny leftover offset; velocityAt
        // reports 0 by the same test.
        float value = isFinished(nanos) ? target : spring.valueAt(nanos, start, target, velocity);
        return converter.fromVector(new FloatVector(value));
    }

    public Vector velocityAt(long nanos) {
        return new FloatVector(isFinished(nanos) ? 0f : spring.velocityAt(nanos, start, target, velocity));
    }
}
