/*
 * Holds a child's measured size, fixed at construction, and its position, which stays 0,0 until
 * placed.
 */
package app.layout;

/** A measured child: its size, and the position it was placed at. */
public class MeasuredItem {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public MeasuredItem(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
