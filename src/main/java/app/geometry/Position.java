/*
 * A Point in pixels, with a shared origin at 0, 0.
 */
package app.geometry;

/** A point in pixels, as the interaction code names it. */
public final class Position extends geometry.Point {
    public static final Position origin = new Position(0f, 0f);

    public Position(float x, float y) {
        super(x, y);
    }
}
