package app.layout;

import convert.MeasuringNode;

import unit.PackedConstraints;

/**
 * Layout node whose measurement runs a replaceable three-argument function.
 */
public final class LayoutModifier extends modifier.ModifierNode implements MeasuringNode {
    public functions.ThreeArgFunction measureBlock;

    public LayoutModifier(functions.ThreeArgFunction function) {
        this.measureBlock = function;
    }

    @Override
    public final LayoutResult measure(final LayoutScope scope, final MeasurableChild measurable, final long constraints) {
        // The raw long is wrapped in PackedConstraints first; a non-LayoutResult return fails the
        // cast.
        return (LayoutResult) this.measureBlock.invoke(scope, measurable, new PackedConstraints(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
