/*
 * Tests that inset constraint sets combine by taking the larger value on each side. It also checks
 * that a set copies platform insets only when its flags share a bit with the requested mask or the
 * mask is zero. The set helper fills a labelled set's insets directly rather than through writeTo.
 */
package app.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Insets;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.insets.InsetValues;
import app.platform.InsetsSource;
import app.units.Direction;

@RunWith(RobolectricTestRunner.class)
public class InsetsTest {
    private static ConstraintSet set(String label, int flags, int left, int top, int right, int bottom) {
        ConstraintSet set = new ConstraintSet(label, flags);
        set.insets.set(new InsetValues(left, top, right, bottom));
        return set;
    }

    @Test
    public void combinedTakesTheLargerSideInOrder() {
        ConstraintSet a = set("a", 1, 8, 30, 1, 0);
        ConstraintSet b = set("b", 2, 12, 5, 2, 9);
        CombinedConstraint both = new CombinedConstraint(a, b);
        // Each side is the larger of the two: left max(8, 12) = 12, top max(30, 5) = 30, right
        // max(1, 2) = 2, bottom max(0, 9) = 9.
        assertEquals(12, both.getLeft(null, Direction.Ltr));
        assertEquals(30, both.getTop(null));
        assertEquals(2, both.getRight(null, Direction.Rtl));
        assertEquals(9, both.getBottom(null));
        assertEquals(both, new CombinedConstraint(a, b));
        assertEquals(both.hashCode(), new CombinedConstraint(a, b).hashCode());
        // Equality keeps operand order, so swapping a and b gives a different value.
        assertNotEquals(both, new CombinedConstraint(b, a));
        // c differs from a in label and in every inset but shares flags 1, and the two pairs still
        // compare equal.
        assertEquals(new CombinedConstraint(a, a), new CombinedConstraint(a, set("c", 1, 0, 0, 0, 0)));
    }

    @Test
    public void writeToUpdatesOnlyForSharedBitOrZero() {
        WindowInsets insets = new WindowInsets.Builder()
            .setInsets(4, Insets.of(1, 2, 3, 4))
            .setVisible(4, false)
            .build();
        ConstraintSet set = new ConstraintSet("caption", 4);
        // Flags 4 and mask 2 share no bit, so nothing is copied and enabled keeps its initial
        // TRUE.
        set.writeTo(new InsetsSource(insets), 2);
        assertEquals("caption(0, 0, 0, 0)", set.toString());
        assertEquals(Boolean.TRUE, set.enabled.getValue());
        // 4 & 6 = 4, so the insets are read and enabled picks up the visibility of false set on
        // the builder.
        set.writeTo(new InsetsSource(insets), 6);
        assertEquals("caption(1, 2, 3, 4)", set.toString());
        assertEquals(3, set.getRight(null, Direction.Ltr));
        assertEquals(4, set.getBottom(null));
        assertEquals(Boolean.FALSE, set.enabled.getValue());
        ConstraintSet other = new ConstraintSet("other", 4);
        // A zero mask copies as well, even though no flag bit is shared.
        other.writeTo(new InsetsSource(insets), 0);
        assertEquals(2, other.getTop(null));
        // The sets are equal although their labels differ, while flags 8 instead of 4 break
        // equality.
        assertEquals(set, other);
        assertEquals(set.hashCode(), other.hashCode());
        assertFalse(set.equals(new ConstraintSet("caption", 8)));
    }
}
