/*
 * Checks how LayoutMeasurer places a leading, a main and a trailing item in one row, and the
 * equality and hashing of LongKey16 and PackedRect. place builds fresh items and runs the measurer
 * once on a new Placement, and positions formats where they ended up.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import app.geometry.Alignments;
import app.geometry.Arrangement;
import app.geometry.HorizontalArrangement;
import app.geometry.VerticalAlignment;
import app.geometry.VerticalArrangement;
import app.lang.VoidResult;
import app.layout.MeasuredItem;
import app.layout.Placement;

public class LayoutMeasurerTest {
    private MeasuredItem leading;
    private MeasuredItem main;
    private MeasuredItem trailing;

    /** A row 400 wide and 72 high, at density 2 (the minimum content start is 24 px). */
    private void place(int leadingWidth, Arrangement arrangement, VerticalAlignment alignment, int spacing) {
        leading = new MeasuredItem(leadingWidth, 24);
        main = new MeasuredItem(100, 20);
        trailing = new MeasuredItem(48, 31);
        // The constraint packs width 400 into the high 32 bits and height 72 into the low ones.
        Object result = new LayoutMeasurer(leading, 72, main, arrangement, 400L << 32 | 72, trailing,
            () -> 2f, alignment, spacing, 4).apply(new Placement());
        assertSame(VoidResult.INSTANCE, result);
    }

    @Test
    public void placesTheThreeItems() {
        place(24, Alignments.CENTER, Alignments.CENTER, 0);
        // Worked: leading and trailing are centred vertically, (72 - 24) / 2 = 24 and (72 - 31) /
        // 2 = 20, with trailing at 400 - 48 = 352; a centred main is at (400 - 100) / 2 = 150, (72
        // - 20) / 2 = 26, and at the end it is at 352 - 100 = 252.
        assertEquals("0,24 150,26 352,20", positions());
        place(24, Alignments.END, new VerticalArrangement(1), 0);
        assertEquals("0,24 252,0 352,20", positions());
        place(10, new HorizontalArrangement(1), Alignments.BOTTOM, 0);
        // A leading item 10 wide still leaves main at the 24 px minimum start, while one 30 wide
        // pushes it to 30.
        assertEquals("0,24 24,52 352,20", positions());
        place(30, new HorizontalArrangement(1), Alignments.CENTER, 0);
        assertEquals(30, main.x);
    }

    @Test
    public void bottomAlignmentLiftsByTheSpacingRule() {
        place(24, Alignments.CENTER, Alignments.BOTTOM, 30);
        // Bottom alignment puts main at 72 - 20 = 52 with spacing 10, but spacing 30 lifts it by
        // 14 to 38.
        assertEquals(38, main.y);
        place(24, Alignments.CENTER, Alignments.BOTTOM, 10);
        assertEquals(52, main.y);
    }

    @Test
    public void keysCompareAndHashEverySlot() {
        long[] base = new long[16];
        for (int i = 0; i < 16; i++) {
            long[] changed = base.clone();
            // A value in the high bits of each slot in turn must change both equality and hash.
            changed[i] = 1L << 40;
            assertNotEquals(key(base), key(changed));
            assertNotEquals(key(base).hashCode(), key(changed).hashCode());
        }
        assertEquals(key(base), key(base.clone()));
        assertEquals(key(base).hashCode(), key(base.clone()).hashCode());
        PackedRect rect = new PackedRect(1, 2, 3, 4);
        assertEquals(rect, new PackedRect(1, 2, 3, 4));
        assertEquals(rect.hashCode(), new PackedRect(1, 2, 3, 4).hashCode());
        assertNotEquals(rect, new PackedRect(1, 2, 3, 5));
        assertNotEquals(rect.hashCode(), new PackedRect(1, 2, 3, 5).hashCode());
        assertNotEquals(rect, new PackedRect(0, 2, 3, 4));
        assertSame(VoidResult.INSTANCE, ConstantResultFunction.INSTANCE.apply(null));
    }

    private static LongKey16 key(long[] s) {
        return new LongKey16(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14], s[15]);
    }

    private String positions() {
        return leading.x + "," + leading.y + " " + main.x + "," + main.y + " " + trailing.x + "," + trailing.y;
    }
}
