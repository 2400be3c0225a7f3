/*
 * Contract for placing children along one axis: arrange fills outPositions from sizes within the
 * total space, and getWeight defaults to 0.
 */
package app.geometry;

import app.units.Direction;

public interface Arrangement
{
    void arrange(int total,
                 Direction direction,
                 int[] sizes,
                 int[] outPositions);

    default float getWeight()
    {
        return 0;
    }
}
