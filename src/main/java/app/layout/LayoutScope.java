/*
 * Adds layout direction and font scale to the measuring scope's density and pixel conversion.
 */
package app.layout;

import app.units.Direction;

/** A measure scope that also tells the layout direction and font scale. */
public interface LayoutScope extends MeasuringScope {
    Direction getLayoutDirection();

    float getFontScale();
}
