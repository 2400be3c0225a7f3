/*
 * Damped-spring motion in closed form with unit mass: w is the square root of stiffness and
 * damping is the ratio picking the over-, critically or under-damped case. Queries pass from minus
 * to as the displacement, and nanos become seconds, so velocities are per second.
 */
package animation;

/** A spring on vectors: where a value moving from one point to another is after some time. */
public final class SpringConfig {
    public final float damping;
    public final float stiffness;
    public final Vector threshold;

    public SpringConfig(float damping, float stiffness, Vector threshold) {
        this.damping = damping;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    /** Displacement and velocity after nanos, from displacement x0 at velocity v0. */
    private double[] motion(float x0, float v0, long nanos) {
        double t = nanos / 1e9, w = Math.sqrt(stiffness), z = damping;
        if (z > 1) {
            double g = w * Math.sqrt(z * z - 1), r1 = -z * w + g, r2 = -z * w - g;
            // c2 is chosen so the two terms sum to x0 and their slopes sum to v0 at time zero.
            double c2 = (r1 * x0 - v0) / (r1 - r2), e1 = (x0 - c2) * Math.exp(r1 * t), e2 = c2 * Math.exp(r2 * t);
            return new double[] {e1 + e2, e1 * r1 + e2 * r2};
        }
        // Example: stiffness 100, x0 1, v0 0 gives w 10 and c 10; at 0.1 s, e is about 0.368,
        // displacement about 0.736 and velocity about -3.68.
        if (z == 1) {
            double c = v0 + w * x0, e = Math.exp(-w * t);
            return new double[] {(x0 + c * t) * e, (v0 - w * c * t) * e};
        }
        double wd = w * Math.sqrt(1 - z * z), a = z * w, s = (v0 + a * x0) / wd, e = Math.exp(-a * t);
        double cos = Math.cos(wd * t), sin = Math.sin(wd * t), x = e * (x0 * cos + s * sin);
        return new double[] {x, -a * x + e * wd * (s * cos - x0 * sin)};
    }

    public float valueAt(long nanos, float from, float to, float velocity) {
        return to + (float) motion(from - to, velocity, nanos)[0];
    }

    public float velocityAt(long nanos, float from, float to, float velocity) {
        return (float) motion(from - to, velocity, nanos)[1];
    }

    /** Whether both the distance left and the velocity are under the threshold (0.01 without one). */
    public boolean isFinished(long nanos, float from, float to, float velocity) {
        double[] m = motion(from - to, velocity, nanos);
        float limit = threshold == null ? 0.01f : ((FloatVector) threshold).value;
        // Both distance and velocity must be under the limit, so a fast pass through the target
        // does not count as finished.
        return Math.abs(m[0]) < limit && Math.abs(m[1]) < limit;
    }
}
