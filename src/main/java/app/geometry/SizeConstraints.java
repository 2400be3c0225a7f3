/*
 * Measures a single child under size bounds given in dimension units. measure converts the bounds
 * that are set into pixels, packs them as an extent and merges that extent with the incoming
 * constraints. It then measures the child once with the result and reports the child's own size,
 * along with a placement action. A NaN bound leaves that side to the incoming constraints, and
 * enforceIncoming chooses between clamping into the incoming range and replacing only the
 * specified sides. equals compares fields through Dimension.same, the same test measure uses to
 * detect NaN.
 */
package app.geometry;

import app.hashing.HashHelpers;
import app.layout.MeasurableItem;
import app.layout.MeasureBlock;
import app.layout.MeasureOutcome;
import app.layout.MeasuringScope;
import app.layout.PlacedItem;
import app.nodes.BaseNode;
import app.support.FontLoader;
import app.units.ConstraintsBits;
import app.units.Dimension;
import internal.Operations;

/**
 * Constrains a child to an optional minimum and maximum width and height, where NaN means
 * unspecified.
 */
public final class SizeConstraints extends BaseNode implements MeasureBlock
{
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    // each set bit of the mask leaves the matching value unspecified (NaN)
    public SizeConstraints(float minWidth, float minHeight, float maxWidth,
                           float maxHeight, int mask)
    {
        // This constructor always passes true for enforceIncoming.
        this((mask & 1) != 0 ? Float.NaN : minWidth,
            (mask & 2) != 0 ? Float.NaN : minHeight,
            (mask & 4) != 0 ? Float.NaN : maxWidth,
            (mask & 8) != 0 ? Float.NaN : maxHeight,
            true);
    }

    @Override
    public MeasureOutcome measure(MeasuringScope scope, MeasurableItem measurable, long constraints)
    {
        int p;
        // A negative max is raised to 0 before conversion, so a maxWidth of -5 gives 0 px. An
        // unspecified max leaves p at Integer.MAX_VALUE as an open bound.
        if (!Dimension.same(maxWidth, Float.NaN))
        {
            Dimension value = new Dimension(maxWidth);
            Dimension zero = new Dimension(0);
            p = scope.toPixels((value.compareTo(zero) < 0 ? zero : value).value);
        }
        else
        {
            p = Integer.MAX_VALUE;
        }
        int q;
        if (!Dimension.same(maxHeight, Float.NaN))
        {
            Dimension value = new Dimension(maxHeight);
            Dimension zero = new Dimension(0);
            q = scope.toPixels((value.compareTo(zero) < 0 ? zero : value).value);
        }
        else
        {
            q = Integer.MAX_VALUE;
        }
        int x;
        if (!Dimension.same(minWidth, Float.NaN))
        {
            // The converted min is capped at the max and floored at 0, so a min of 300 px with a
            // max of 200 px gives 200. A result equal to Integer.MAX_VALUE becomes 0.
            x = scope.toPixels(minWidth);
            x = x > p ? p : x;
            x = x < 0 ? 0 : x;
            x = x == Integer.MAX_VALUE ? 0 : x;
        }
        else
        {
            x = 0;
        }
        int y = 0;
        // Height follows the same steps as width, but y stays 0 unless the clamped value differs
        // from Integer.MAX_VALUE.
        if (!Dimension.same(minHeight, Float.NaN))
        {
            int h = scope.toPixels(minHeight);
            h = h > q ? q : h;
            h = h < 0 ? 0 : h;
            if (h != Integer.MAX_VALUE)
                y = h;
        }
        // The arguments go in the order width min, width max, height min, height max. For example,
        // a min width of 40 px with no max width gives a width of 40..Integer.MAX_VALUE.
        long extent = FontLoader.packConstraints(x, p, y, q);
        long v;
        // enforceIncoming clamps each bound into the incoming constraints, so the result never exits
        // them. An extent width of 0..MAX against incoming 50..200 gives 50..200.
        if (enforceIncoming)
        {
            v = FontLoader.packConstraints(
                Operations.clamp(ConstraintsBits.getMinWidth(extent), ConstraintsBits.getMinWidth(constraints), ConstraintsBits.getMaxWidth(constraints)),
                Operations.clamp(ConstraintsBits.getMaxWidth(extent), ConstraintsBits.getMinWidth(constraints), ConstraintsBits.getMaxWidth(constraints)),
                Operations.clamp(ConstraintsBits.getMinHeight(extent), ConstraintsBits.getMinHeight(constraints), ConstraintsBits.getMaxHeight(constraints)),
                Operations.clamp(ConstraintsBits.getMaxHeight(extent), ConstraintsBits.getMinHeight(constraints), ConstraintsBits.getMaxHeight(constraints)));
        }
        else
        {
            // Without enforcement, the specified sides come from the extent and the unspecified
            // ones from the incoming constraints, adjusted against the extent's opposite bound.
            // Example: maxWidth 120 px, no minWidth, incoming width 150..400 gives b = 120 and a =
            // min(150, 120) = 120.
            int a;
            if (!Dimension.same(minWidth, Float.NaN))
            {
                a = ConstraintsBits.getMinWidth(extent);
            }
            else
            {
                a = ConstraintsBits.getMinWidth(constraints);
                int limit = ConstraintsBits.getMaxWidth(extent);
                a = a > limit ? limit : a;
            }
            int b;
            if (!Dimension.same(maxWidth, Float.NaN))
            {
                b = ConstraintsBits.getMaxWidth(extent);
            }
            else
            {
                // Example: minWidth 80 px, no maxWidth and an incoming max of 50 gives b = max(50,
                // 80) = 80, so in this branch the result can go past the incoming bounds.
                b = ConstraintsBits.getMaxWidth(constraints);
                int limit = ConstraintsBits.getMinWidth(extent);
                b = b < limit ? limit : b;
            }
            int c;
            if (!Dimension.same(minHeight, Float.NaN))
            {
                c = ConstraintsBits.getMinHeight(extent);
            }
            else
            {
                c = ConstraintsBits.getMinHeight(constraints);
                int limit = ConstraintsBits.getMaxHeight(extent);
                c = c > limit ? limit : c;
            }
            int d;
            if (!Dimension.same(maxHeight, Float.NaN))
            {
                d = ConstraintsBits.getMaxHeight(extent);
            }
            else
            {
                d = ConstraintsBits.getMaxHeight(constraints);
                int limit = ConstraintsBits.getMinHeight(extent);
                d = d < limit ? limit : d;
            }
            v = FontLoader.packConstraints(a, b, c, d);
        }
        // The child is measured exactly once with the merged constraints, and this node takes the
        // child's reported width and height as its own size.
        PlacedItem resolved = measurable.measure(v);
        return MeasuringScope.layout(scope, resolved.width, resolved.height, new PlaceAction(resolved, 1));
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof SizeConstraints))
            return false;
        SizeConstraints sc = (SizeConstraints)other;
        // Dimension.same serves as the NaN test in measure, so comparing fields with it keeps
        // unspecified bounds consistent here.
        return Dimension.same(minWidth, sc.minWidth) &&
            Dimension.same(minHeight, sc.minHeight) &&
            Dimension.same(maxWidth, sc.maxWidth) &&
            Dimension.same(maxHeight, sc.maxHeight) &&
            enforceIncoming == sc.enforceIncoming;
    }

    @Override
    public int hashCode()
    {
        // enforceIncoming is not hashed. Equal instances still hash alike, and instances that
        // differ only in enforceIncoming collide.
        int hash = Float.hashCode(minWidth) * 31;
        hash = HashHelpers.mix(minHeight, hash, 31);
        hash = HashHelpers.mix(maxWidth, hash, 31);
        return HashHelpers.mix(maxHeight, hash, 31);
    }

    /**
     * Stores the bounds unchanged. The mask constructor delegates here with enforceIncoming set to
     * true.
     */
    public SizeConstraints(float minWidth, float minHeight, float maxWidth,
                           float maxHeight, boolean enforceIncoming)
    {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }
}
