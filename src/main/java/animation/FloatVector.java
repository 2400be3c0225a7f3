/*
 * One-float vector; newInstance ignores its own value and returns a zero vector.
 */
package animation;

/** An animation vector of one float. */
public final class FloatVector extends Vector {
    public final float value;

    public FloatVector(float value) {
        this.value = value;
    }

    @Override
    public Vector newInstance() {
        return new FloatVector(0f);
    }
}
