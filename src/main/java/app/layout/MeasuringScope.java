/*
 * The scope a measure runs in: toPixels converts dp exactly as toPx does, and layout builds a
 * MeasureOutcome from a width, a height and a placement.
 */
package app.layout;

import app.functions.Transformer;

/** The scope a measure runs in. */
public interface MeasuringScope extends PixelConverter {
    default int toPixels(float dp) {
        return toPx(dp);
    }

    /** The result of a measure: its size, and placement, run with a Placement when placed. */
    static MeasureOutcome layout(MeasuringScope scope, int width, int height, Transformer placement) {
        return new MeasureOutcome(width, height, placement);
    }
}
