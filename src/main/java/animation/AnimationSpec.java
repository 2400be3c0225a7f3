/*
 * Plain value holder for spring parameters; threshold may be null to mean the default.
 */
package animation;

/** A spring: damping ratio, stiffness and the distance under which it counts as settled (null: 0.01). */
public final class AnimationSpec {
    public final float damping;
    public final float stiffness;
    /**
     * Boxed so it can be null.
     */
    public final Float threshold;

    public AnimationSpec(float damping, float stiffness, Float threshold) {
        this.damping = damping;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }
}
