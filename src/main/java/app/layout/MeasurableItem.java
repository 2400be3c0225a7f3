/*
 * Measures a child under packed constraints and returns its placeable result.
 */
package app.layout;

/** A child that can be measured under packed constraints. */
public interface MeasurableItem {
    PlacedItem measure(long constraints);
}
