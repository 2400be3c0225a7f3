/*
 * Measures to a fixed size without placing anything. Each axis takes its constraint only when its
 * min and max are equal, and otherwise gets 0.
 */
package app.geometry;

import java.util.List;

import app.layout.MeasureOutcome;
import app.layout.MeasureStrategy;
import app.layout.MeasuringScope;
import app.units.ConstraintsBits;

public final class FallbackMeasure implements MeasureStrategy
{
    public static final FallbackMeasure INSTANCE = new FallbackMeasure();

    @Override
    public MeasureOutcome measure(MeasuringScope scope, List measurables, long constraints)
    {
        // Example: width bounds of 100..100 give 100, but bounds of 0..300 give 0. The measurables
        // list is never read.
        int maxWidth = ConstraintsBits.getMaxWidth(constraints) == ConstraintsBits.getMinWidth(constraints)
            ? ConstraintsBits.getMaxWidth(constraints) : 0;
        int maxHeight = ConstraintsBits.getMaxHeight(constraints) == ConstraintsBits.getMinHeight(constraints)
            ? ConstraintsBits.getMaxHeight(constraints) : 0;
        return MeasuringScope.layout(scope, maxWidth, maxHeight, NoPlacement.INSTANCE);
    }
}
