/*
 * Checks where horizontal and vertical arrangements place two children of sizes 10 and 20 in 100
 * units, and what their names read. Both arrange helpers write into a fresh two-slot array and
 * return it, so each assertion reads the start offset computed for each child.
 */
package app.geometry;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.units.Direction;

public class ArrangementTest {
    private static int[] arrange(Arrangement arrangement, Direction direction) {
        int[] out = new int[2];
        arrangement.arrange(100, direction, new int[] {10, 20}, out);
        return out;
    }

    private static int[] arrange(VerticalSpacing arrangement) {
        int[] out = new int[2];
        arrangement.arrange(100, new int[] {10, 20}, out);
        return out;
    }

    @Test
    public void horizontalEndAndStartMirrorForRightToLeft() {
        // The 30 units of content leave 70 free, so end packing starts the first child at 70 and
        // the second at 70 + 10 = 80.
        assertArrayEquals(new int[] {70, 80}, arrange(new HorizontalArrangement(0), Direction.Ltr));
        // Right-to-left end packing mirrors this: the children go to the left edge with the first
        // one rightmost, so the 20-wide second child starts at 0 and the first at 20.
        assertArrayEquals(new int[] {20, 0}, arrange(new HorizontalArrangement(0), Direction.Rtl));
        assertArrayEquals(new int[] {0, 10}, arrange(new HorizontalArrangement(1), Direction.Ltr));
        // Here the first child starts at 100 - 10 = 90 and the second at 90 - 20 = 70.
        assertArrayEquals(new int[] {90, 70}, arrange(new HorizontalArrangement(7), Direction.Rtl));
        assertEquals("Arrangement#End", new HorizontalArrangement(0).toString());
        assertEquals("Arrangement#Start", new HorizontalArrangement(2).toString());
    }

    @Test
    public void verticalBottomAndTop() {
        assertArrayEquals(new int[] {70, 80}, arrange(new VerticalArrangement(0)));
        assertArrayEquals(new int[] {0, 10}, arrange(new VerticalArrangement(1)));
        assertEquals("Arrangement#Bottom", new VerticalArrangement(0).toString());
        assertEquals("Arrangement#Top", new VerticalArrangement(3).toString());
    }
}
