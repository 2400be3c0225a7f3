/*
 * Mutable value-and-velocity pair of a running animation, with the converter that turns velocity
 * back into a value type.
 */
package animation;

/** The current value and velocity of a running animation. */
public final class AnimationState {
    public final Converters converter;
    public Object value;
    public Vector velocity;

    /** mask marks the defaulted arguments. */
    public AnimationState(Converters converter, Object value, Vector velocity, int mask) {
        this.converter = converter;
        this.value = value;
        this.velocity = velocity;
    }
}
