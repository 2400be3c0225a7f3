/*
 * Places measured items by writing their top-left position; a later place overwrites an earlier
 * one.
 */
package app.layout;

/** The scope in which a layout places its measured children. */
public class Placement {
    /** Places item with its top left corner at x, y. */
    public static void place(Placement layout, MeasuredItem item, int x, int y) {
        item.x = x;
        item.y = y;
    }
}
