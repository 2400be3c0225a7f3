/*
 * Holds fixed x and y coordinates set at construction.
 */
package geometry;

/** A point in pixels. */
public class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
