/*
 * Holds one inset type's current insets and visibility in two state cells, identified by the bit
 * in flags. writeTo copies the insets and visibility for that bit from an InsetsSource into the
 * cells. The edge getters then read the stored insets and ignore density and direction. equals and
 * hashCode depend on flags alone, so two sets with different labels but the same bit are equal.
 */
package app.geometry;

import app.insets.InsetValues;
import app.platform.InsetsSource;
import app.runtime.StateCell;
import app.support.FontLoader;
import app.units.Direction;
import app.units.ScreenDensity;

public final class ConstraintSet implements EdgeInsets
{
    public final int flags;
    public final String label;
    public final StateCell insets;
    public final StateCell enabled;

    public ConstraintSet(String label, int type)
    {
        this.flags = type;
        this.label = label;
        // Starts at InsetValues.ZERO and enabled, so every edge getter returns 0 until the first
        // writeTo.
        this.insets = FontLoader.createState(
            InsetValues.ZERO);
        this.enabled = FontLoader.createState(
            Boolean.TRUE);
    }

    public void writeTo(InsetsSource out, int path)
    {
        int bit = this.flags;
        // A path of 0 always updates; otherwise the update runs only when path shares this set's
        // bit. For example, bit 4 with path 6 updates, while bit 4 with path 3 returns early.
        if (path != 0 && (path & bit) == 0)
            return;
        InsetValues values = out.getInsets(bit);
        insets.set(values);
        boolean enabledValue = out.types.isVisible(bit);
        enabled.set(enabledValue);
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof ConstraintSet))
            return false;
        return flags == ((ConstraintSet)other).flags;
    }

    @Override
    public int hashCode()
    {
        return flags;
    }

    @Override
    public String toString()
    {
        // Each edge reads the state cell again through getInsets, so all four numbers come from
        // the stored value at the time of the call.
        return label + "(" +
            getInsets().left + ", " +
            getInsets().top + ", " +
            getInsets().right + ", " +
            getInsets().bottom + ")";
    }

    public InsetValues getInsets()
    {
        return (InsetValues)insets.getValue();
    }

    @Override
    public int getLeft(ScreenDensity density, Direction layoutDir)
    {
        return getInsets().left;
    }

    @Override
    public int getRight(ScreenDensity density, Direction layoutDir)
    {
        return getInsets().right;
    }

    @Override
    public int getTop(ScreenDensity density)
    {
        return getInsets().top;
    }

    @Override
    public int getBottom(ScreenDensity density)
    {
        return getInsets().bottom;
    }
}
