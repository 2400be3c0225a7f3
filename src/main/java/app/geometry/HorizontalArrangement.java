/*
 * Arranges children horizontally at the start or end of the available space, mirrored by layout
 * direction. Mode 0 means end, and any other mode means start, which is what toString reports.
 */
package app.geometry;

import app.units.Direction;

public final class HorizontalArrangement implements Arrangement
{
    public final int mode;

    public HorizontalArrangement(int mode)
    {
        this.mode = mode;
    }

    @Override
    public void arrange(int total,
                        Direction direction,
                        int[] sizes,
                        int[] outPositions)
    {
        // In Rtl layouts, end is served by placeAtStart and start by placeAtEnd. The final
        // argument is true only in the two Rtl branches, and placeAtEnd is the only call that
        // receives total.
        if (mode == 0)
        {
            if (direction == Direction.Ltr)
            {
                Placement.placeAtEnd(total, sizes, outPositions, false);
            }
            else
            {
                Placement.placeAtStart(sizes, outPositions, true);
            }
        }
        else
        {
            if (direction == Direction.Ltr)
            {
                Placement.placeAtStart(sizes, outPositions, false);
            }
            else
            {
                Placement.placeAtEnd(total, sizes, outPositions, true);
            }
        }
    }

    @Override
    public String toString()
    {
        if (mode == 0)
            return "Arrangement#End";
        else
            return "Arrangement#Start";
    }
}
