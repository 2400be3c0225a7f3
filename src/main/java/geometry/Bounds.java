/*
 * Holds a float rectangle with value equality and derives sizes, overlaps and shifted copies, each
 * as a new instance.
 */
package geometry;

/** A rectangle given by its four edges. */
public final class Bounds {
    public final float left, top, right, bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }

    /** The overlap of both rectangles (edges cross when they don't overlap). */
    public Bounds intersect(Bounds other) {
        // E.g. (0,0,10,10) with (5,5,20,20) gives (5,5,10,10); with (20,20,30,30) it gives
        // (20,20,10,10), whose width and height are negative.
        return new Bounds(Math.max(left, other.left), Math.max(top, other.top),
                Math.min(right, other.right), Math.min(bottom, other.bottom));
    }

    public Bounds translate(float dx, float dy) {
        return new Bounds(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Bounds)) {
            return false;
        }
        Bounds b = (Bounds) o;
        return b.left == left && b.top == top && b.right == right && b.bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Mixes the four edges in the order equals compares them, multiplying by 31 between steps.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }
}
