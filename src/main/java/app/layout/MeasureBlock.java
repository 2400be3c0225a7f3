package app.layout;

/**
 * Element that measures one child under packed constraints and returns its result.
 */
public interface MeasureBlock extends modifier.ModifierElement {

    LayoutResult measure(LayoutScope scope, MeasurableChild measurable, long constraints);
}
