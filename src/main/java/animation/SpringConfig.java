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
        double t = nanos / 1e9;
        double w = Math.sqrt(stiffness);
        double z = damping;
        double x;
        double v;
        if (z > 1) {
            double g = w * Math.sqrt(z * z - 1);
            double r1 = -z * w + g;
            double r2 = -z * w - g;
            double c2 = (r1 * x0 - v0) / (r1 - r2);
            double c1 = x0 - c2;
            x = c1 * Math.exp(r1 * t) + c2 * Math.exp(r2 * t);
            v = c1 * r1 * Math.exp(r1 * t) + c2 * r2 * Math.exp(r2 * t);
        } else if (z == 1) {
            double c2 = v0 + w * x0;
            double e = Math.exp(-w * t);
            x = (x0 + c2 * t) * e;
            v = (v0 - w * c2 * t) * e;
        } else {
            double wd = w * Math.sqrt(1 - z * z);
            double a = z * w;
            double s = (v0 + a * x0) / wd;
            double e = Math.exp(-a * t);
            x = e * (x0 * Math.cos(wd * t) + s * Math.sin(wd * t));
            v = -a * x + e * wd * (s * Math.cos(wd * t) - x0 * Math.sin(wd * t));
        }
        return new double[] {x, v};
    }

    public float valueAt(long nanos, float from, float to, float velocity) {
        return to + (float) motion(from - to, velocity, nanos)[0];
    }

    public float velocityAt(long nanos, float from, float to, float velocity) {
        return (float) motion(from - to, velocity, nanos)[1];
    }

    /** Whether both the distance left and the velocity are under the threshold. */
    public boolean isFinished(long nanos, float from, float to, float velocity) {
        double[] m = motion(from - to, velocity, nanos);
        float limit = threshold == null ? 0.01f : ((FloatVector) threshold).value;
        return Math.abs(m[0]) < limit && Math.abs(m[1]) < limit;
    }
}
