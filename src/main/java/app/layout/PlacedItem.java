/*
 * The measured child that MeasurableItem.measure returns, sized at construction.
 */
package app.layout;

/** The result of measuring a child. */
public class PlacedItem extends MeasuredItem {
    public PlacedItem(int width, int height) {
        super(width, height);
    }
}
