/*
 * Two-float animation vector, not a subclass of Vector.
 */
package animation;

/** An animation vector of two components. */
public final class Vec2 {
    public final float first;
    public final float second;

    public Vec2(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
