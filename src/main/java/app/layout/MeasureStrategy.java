/*
 * Measures a list of children under packed constraints into a sized, placeable outcome.
 */
package app.layout;

import java.util.List;

/** Measures a layout's children under packed constraints. */
public interface MeasureStrategy {
    MeasureOutcome measure(MeasuringScope scope, List measurables, long constraints);
}
