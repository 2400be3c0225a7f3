package animation;

/** The current value and velocity of a running animation. */
public final class AnimationState {
    public final Converters converter;
    public Object value;
    public Vector velocity;
    public long lastFrameTime = Long.MIN_VALUE;
    public boolean running;

    /** mask marks the defaulted arguments (last frame time, finish time, running). */
    public AnimationState(Converters converter, Object value, Vector velocity, int mask) {
        this.converter = converter;
        this.value = value;
        this.velocity = velocity;
    }
}
