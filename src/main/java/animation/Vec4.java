/*
 * Four-float animation vector with x, y, z, w components; it does not extend Vector.
 */
package animation;

/** An animation vector of four components. */
public final class Vec4 {
    public final float x;
    public final float y;
    public final float z;
    public final float w;

    public Vec4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }
}
