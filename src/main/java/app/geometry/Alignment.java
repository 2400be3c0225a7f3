/*
 * Centres packed sizes; any layout direction other than Ltr reverses them, so the last item comes
 * first.
 */
package app.geometry;

import app.units.Direction;

/** Centres the items in a row; as a vertical alignment, centres in a column. */
public final class Alignment implements Arrangement, VerticalAlignment {
    @Override
    public void arrange(int total, Direction direction, int[] sizes, int[] outPositions) {
        Placement.placeAtCenter(total, sizes, outPositions, direction != Direction.Ltr);
    }
}
