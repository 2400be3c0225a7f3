/*
 * Places children vertically, with no layout direction involved. Mode 0 packs them at the bottom
 * through placeAtEnd, and any other mode packs them at the top through placeAtStart. The final
 * flag is false in both cases.
 */
package app.geometry;

public final class VerticalArrangement implements VerticalSpacing
{
    @Override
    public void arrange(int total,
                        int[] sizes,
                        int[] outPositions)
    {
        if (mode == 0)
        {
            Placement.placeAtEnd(total, sizes, outPositions, false);
        }
        else
        {
            Placement.placeAtStart(sizes, outPositions, false);
        }
    }

    public final int mode;

    public VerticalArrangement(int mode)
    {
        this.mode = mode;
    }

    @Override
    public String toString()
    {
        if (mode == 0)
            return "Arrangement#Bottom";
        else
            return "Arrangement#Top";
    }
}
