package convert;

import java.util.List;

import app.layout.LayoutResult;
import app.layout.LayoutScope;

/** Measures a layout's children under packed constraints. */
public abstract class MeasurePolicyBase {
    public abstract LayoutResult measure(LayoutScope scope, List measurables, long constraints);
}
