/*
 * A layout result of fixed size whose children are placed by running placement. Alignment lines
 * are always empty. Each placeChildren call runs placement with a new Placement, and
 * Placement.place writes each item's x and y.
 */
package app.layout;

import java.util.Collections;
import java.util.Map;

import app.functions.Transformer;

/** A layout result made by MeasuringScope.layout. */
public final class MeasureOutcome implements LayoutResult {
    public final int width;
    public final int height;
    public final Transformer placement;

    public MeasureOutcome(int width, int height, Transformer placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return Collections.emptyMap();
    }

    @Override
    public void placeChildren() {
        placement.apply(new Placement());
    }
}
