package app.geometry;

/** A point in pixels. */
public final class Position {
    public static final Position origin = new Position(0f, 0f);
    public final float x;
    public final float y;

    public Position(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
