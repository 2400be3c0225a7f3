/*
 * Gives inset sides in pixels; left and right also take the layout direction, while top and bottom
 * take only the density.
 */
package app.geometry;

import app.units.Direction;
import app.units.ScreenDensity;

/** Insets on four sides, in pixels. */
public interface EdgeInsets extends TextMeasurer {
    int getLeft(ScreenDensity density, Direction layoutDir);

    int getTop(ScreenDensity density);

    int getRight(ScreenDensity density, Direction layoutDir);

    int getBottom(ScreenDensity density);
}
