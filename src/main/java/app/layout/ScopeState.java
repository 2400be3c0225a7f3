/*
 * A mutable LayoutScope whose getters return its public fields, which each pass sets before
 * measuring. Until they are set, density is 0, so toPx gives 0, and layoutDirection is null.
 */
package app.layout;

import app.units.Direction;

/** The measure scope a layout state shares between passes; each pass sets its values. */
public final class ScopeState implements LayoutScope {
    public Direction layoutDirection;
    public float density;
    public float fontScale;

    @Override
    public Direction getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
