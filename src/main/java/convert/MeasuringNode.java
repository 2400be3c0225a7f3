package convert;

import app.layout.LayoutResult;
import app.layout.LayoutScope;
import app.layout.MeasurableChild;

/** A node that measures its child. */
public interface MeasuringNode {
    LayoutResult measure(LayoutScope scope, MeasurableChild measurable, long constraints);
}
