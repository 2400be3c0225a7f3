/*
 * A modifier node that measures its single child through one abstract measure. The layout-node
 * overload casts scope and child to MeasuringScope and MeasurableItem, which picks the abstract
 * overload. Without the casts, the call would bind to itself and recurse.
 */
package app.nodes;

import app.layout.LayoutResult;
import app.layout.LayoutScope;
import app.layout.MeasurableChild;
import app.layout.MeasurableItem;
import app.layout.MeasureOutcome;
import app.layout.MeasuringScope;

/** A modifier node that measures its one child. */
public abstract class BaseNode extends modifier.ModifierNode implements convert.MeasuringNode {
    public abstract MeasureOutcome measure(MeasuringScope scope, MeasurableItem measurable, long constraints);

    /** The same measure, as a layout node calls it. */
    @Override
    public LayoutResult measure(LayoutScope scope, MeasurableChild measurable, long constraints) {
        return measure((MeasuringScope) scope, (MeasurableItem) measurable, constraints);
    }
}
