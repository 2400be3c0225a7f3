package app.layout;

import convert.MeasurePolicyBase;

import java.util.List;

public final class MeasureModifier extends MeasurePolicyBase {
    public final LayoutState state;
    public final functions.TwoArgFunction measureFunction;

    public MeasureModifier(LayoutState state, functions.TwoArgFunction measureFunction) {
        this.state = state;
        this.measureFunction = measureFunction;
    }

    @Override
    public final LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
        LayoutState mapping = state;

        // The shared scope takes the caller's direction, density and font scale before the
        // function runs, so it sees this pass's values.
        ScopeState modifier = mapping.scope;
        modifier.layoutDirection = scope.getLayoutDirection();
        modifier.density = scope.getDensity();
        modifier.fontScale = scope.getFontScale();

        // Each pass counts from 0; the index reached is handed to MeasureResult for placement.
        mapping.currentIndex = 0;
        LayoutResult measureResult = (LayoutResult) measureFunction.invoke(modifier, new unit.PackedConstraints(constraints));

        return new MeasureResult(measureResult, mapping, mapping.currentIndex);
    }
}
