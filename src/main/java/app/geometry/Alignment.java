package app.geometry;

import app.units.Direction;

/** Centres the items in a row or a column. */
public final class Alignment implements Arrangement, VerticalSpacing {
    @Override
    public void arrange(int total, Direction direction, int[] sizes, int[] outPositions) {
        Placement.placeAtCenter(total, sizes, outPositions, direction != Direction.Ltr);
    }

    @Override
    public void arrange(int total, int[] sizes, int[] outPositions) {
        Placement.placeAtCenter(total, sizes, outPositions, false);
    }

    @Override
    public String toString() {
        return "Arrangement#Center";
    }
}
