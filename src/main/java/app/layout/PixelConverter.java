/*
 * Converts dp to pixels by multiplying by the density and rounding: 10.3 dp at density 1.5 is
 * 15.45, so 15.
 */
package app.layout;

import app.units.ScreenDensity;

/** Converts dp to whole pixels by the density. */
public interface PixelConverter extends ScreenDensity {
    /** dp times density, rounded; infinity gives Integer.MAX_VALUE. */
    default int toPx(float dp) {
        return Math.round(dp * getDensity());
    }
}
