package app.layout;

import java.util.Map;

/**
 * Wraps a measured result so placement resumes the layout state at the index measuring reached.
 */
public final class MeasureResult implements LayoutResult {

    public final LayoutResult inner;
    public final LayoutState state;
    public final int index;

    public MeasureResult(LayoutResult inner, LayoutState state, int index) {
        this.inner = inner;
        this.state = state;
        this.index = index;
    }

    @Override
    public final int getWidth() {
        return inner.getWidth();
    }

    @Override
    public final int getHeight() {
        return inner.getHeight();
    }

    @Override
    public final Map getAlignmentLines() {
        return inner.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        LayoutState mapping = state;

        // Placing advances currentIndex, so it is reset first and finishAt gets the index reached
        // afterwards.
        mapping.currentIndex = index;
        inner.placeChildren();
        mapping.finishAt(mapping.currentIndex);
    }
}
