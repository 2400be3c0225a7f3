/*
 * Holds an x and y offset with value equality; Zero is one shared instance.
 */
package geometry;

/** An offset by x and y. */
public final class Delta {
    public static final Delta Zero = new Delta(0f, 0f);

    public final float x, y;

    public Delta(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Delta && ((Delta) o).x == x && ((Delta) o).y == y;
    }

    @Override
    public int hashCode() {
        // Combines x and y with multiplier 31, the same fields that equals compares.
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }
}
