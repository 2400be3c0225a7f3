/*
 * Combines two inset sources into one whose edges are each the larger of the two parts' values for
 * that edge. Every getter asks both parts with the same density and direction and keeps the
 * maximum. Equality compares the parts position by position through Operations.areEqual, and the
 * hash weights the second part by 31.
 */
package app.geometry;

import app.units.Direction;
import app.units.ScreenDensity;
import internal.Operations;

public final class CombinedConstraint implements EdgeInsets
{
    public final EdgeInsets first;
    public final EdgeInsets second;

    public CombinedConstraint(EdgeInsets first, EdgeInsets second)
    {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
            return true;
        if (!(other instanceof CombinedConstraint))
            return false;
        CombinedConstraint cc = (CombinedConstraint)other;
        return Operations.areEqual(cc.first, first) &&
            Operations.areEqual(cc.second, second);
    }

    @Override
    public int hashCode()
    {
        // Order matters: swapping first and second generally changes the hash, just as equals
        // compares the parts by position.
        return first.hashCode() + 31 * second.hashCode();
    }

    @Override
    public String toString()
    {
        return "(" + first + " \u222a " + second + ")";
    }

    @Override
    public int getBottom(ScreenDensity density)
    {
        // Example: a first bottom of 8 and a second bottom of 12 give 12, so the combination never
        // takes less than either part on any edge.
        return Math.max(first.getBottom(density), second.getBottom(density));
    }

    @Override
    public int getRight(ScreenDensity density,
                        Direction layoutDir)
    {
        return Math.max(first.getRight(density, layoutDir), second.getRight(density, layoutDir));
    }

    @Override
    public int getTop(ScreenDensity density)
    {
        return Math.max(first.getTop(density), second.getTop(density));
    }

    @Override
    public int getLeft(ScreenDensity density,
                       Direction layoutDir)
    {
        return Math.max(first.getLeft(density, layoutDir), second.getLeft(density, layoutDir));
    }
}
