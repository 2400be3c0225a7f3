/*
 * Tests how a size-constraint node turns dp bounds into pixel constraints for its single child,
 * with or without clamping into the incoming constraints, along with equality and the fallback
 * measure. childConstraints measures through the node with a child of 30 by 40. It checks that the
 * node reports the child's size and places the child at x 0. It then unpacks the constraints the
 * child was measured with.
 */
package app.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import app.layout.MeasureOutcome;
import app.layout.MeasuringScope;
import app.layout.PlacedItem;
import app.support.FontLoader;
import app.units.ConstraintsBits;

public class SizeConstraintsTest {
    private static final float NAN = Float.NaN;
    private static final int MAX = Integer.MAX_VALUE;
    private final MeasuringScope scope = () -> 2f;
    /**
     * Packed constraints captured from the child-measure lambda, read back after each measure.
     */
    private long seen;

    /** Measures through node; returns the constraints the child got, as {minW, maxW, minH, maxH}. */
    private int[] childConstraints(SizeConstraints node, int minW, int maxW, int minH, int maxH) {
        PlacedItem child = new PlacedItem(30, 40);
        MeasureOutcome outcome = node.measure(scope, c -> {
            seen = c;
            return child;
        }, FontLoader.packConstraints(minW, maxW, minH, maxH));
        assertEquals(30, outcome.getWidth());
        assertEquals(40, outcome.getHeight());
        child.x = 5;
        outcome.placeChildren();
        assertEquals(0, child.x);
        return new int[] {ConstraintsBits.getMinWidth(seen), ConstraintsBits.getMaxWidth(seen),
            ConstraintsBits.getMinHeight(seen), ConstraintsBits.getMaxHeight(seen)};
    }

    /**
     * The first case shows the argument order: minimum width, minimum height, maximum width,
     * maximum height.
     */
    @Test
    public void measuresChildWithinIncomingWhenEnforced() {
        // 10, 20, 50, 100 dp at density 2: width 20..100 px, height 40..200 px
        assertEquals("[20, 100, 40, 200]", str(childConstraints(new SizeConstraints(10, 20, 50, 100, 0), 0, 1000, 0, 1000)));
        // unspecified width bounds (mask 1 and 4): 0..MAX clamped into 50..200
        assertEquals("[50, 200, 40, 200]", str(childConstraints(new SizeConstraints(0, 20, 0, 100, 5), 50, 200, 0, 1000)));
        // -4 dp gives 0 px; 75 dp (150 px) against an upper bound of 100 px gives 100
        assertEquals("[0, 0, 0, 1000]", str(childConstraints(new SizeConstraints(10, NAN, -4, NAN, true), 0, 1000, 0, 1000)));
        // Here 50 dp gives a 100 px maximum width, so the 150 px minimum is pulled down to it; the
        // unspecified height keeps the incoming 0..MAX with no scaling.
        assertEquals("[100, 100, 0, " + MAX + "]", str(childConstraints(new SizeConstraints(75, NAN, 50, NAN, true), 0, MAX, 0, MAX)));
    }

    /**
     * When not enforced, specified bounds replace incoming ones, and an unspecified maximum height
     * follows the specified 600 px minimum rather than the incoming 100.
     */
    @Test
    public void keepsSpecifiedBoundsWhenNotEnforced() {
        // min width from incoming 80, held at the extent max 60; height 600 px kept outside 0..100
        assertEquals("[60, 60, 600, 600]", str(childConstraints(new SizeConstraints(NAN, 300, 30, NAN, false), 80, 500, 0, 100)));
        // all unspecified: the incoming constraints pass through
        assertEquals("[10, 500, 20, 100]", str(childConstraints(new SizeConstraints(NAN, NAN, NAN, NAN, false), 10, 500, 20, 100)));
    }

    @Test
    public void equalityAndHash() {
        SizeConstraints a = new SizeConstraints(1, NAN, 3, 4, true);
        // Mask 2 marks the second value as unspecified, which matches the NaN in that slot.
        assertEquals(a, new SizeConstraints(1, 0, 3, 4, 2));
        assertEquals(a.hashCode(), new SizeConstraints(1, NAN, 3, 4, true).hashCode());
        // The enforce flag takes part in equality but not in the hash, so these differ yet hash
        // alike.
        assertNotEquals(a, new SizeConstraints(1, NAN, 3, 4, false));
        assertEquals(a.hashCode(), new SizeConstraints(1, NAN, 3, 4, false).hashCode());
        assertNotEquals(a, new SizeConstraints(1, NAN, 3, 5, true));
    }

    @Test
    public void fallbackTakesOnlyFixedDimensions() {
        // Width 100..100 is fixed and is taken; height 0..300 is not fixed, so the result height
        // is 0.
        MeasureOutcome fixed = FallbackMeasure.INSTANCE.measure(scope, Collections.emptyList(), FontLoader.packConstraints(100, 100, 0, 300));
        assertEquals(100, fixed.getWidth());
        assertEquals(0, fixed.getHeight());
        assertTrue(((WeightedElement) WeightedSource.createDefault()).fill);
    }

    private static String str(int[] values) {
        return java.util.Arrays.toString(values);
    }
}
