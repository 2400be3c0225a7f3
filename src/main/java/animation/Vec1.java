/*
 * One-float animation vector, separate from the Vector hierarchy.
 */
package animation;

/** An animation vector of one component. */
public final class Vec1 {
    public final float value;

    public Vec1(float value) {
        this.value = value;
    }
}
