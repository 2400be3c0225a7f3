/*
 * Positions three measured items in one row and returns the unit value. Vertical centring uses
 * availableSize as the row height, and horizontal positions use the width unpacked from
 * packedSize. The leading item sits at x 0 and the trailing item flush right, both centred
 * vertically. The main item's x follows the Arrangement and its y follows the vertical alignment.
 * All inputs are captured at construction, and apply expects a Placement as its argument.
 */
package app.flow;

import app.geometry.Alignment;
import app.geometry.Alignments;
import app.geometry.Arrangement;
import app.geometry.VerticalAlignment;
import app.lambda.Task;
import app.lang.VoidResult;
import app.layout.MeasuredItem;
import app.layout.PixelConverter;
import app.layout.Placement;
import app.unit.PackedSize;
import internal.Equality;

import app.functions.Transformer;

public final class LayoutMeasurer extends Task implements Transformer {

    public final MeasuredItem startBounds;
    public final int availableSize;
    public final MeasuredItem endBounds;
    public final Arrangement params;
    public final long packedSize;
    public final MeasuredItem trailingBounds;
    public final PixelConverter textMeasurer;
    public final VerticalAlignment alignment;
    public final int spacing;
    public final int margin;

    public LayoutMeasurer(MeasuredItem startBounds, int availableSize, MeasuredItem endBounds, Arrangement params, long packedSize, MeasuredItem trailingBounds, PixelConverter textMeasurer, VerticalAlignment alignment, int spacing, int margin) {
        super(1);
        this.startBounds = startBounds;
        this.availableSize = availableSize;
        this.endBounds = endBounds;
        this.params = params;
        this.packedSize = packedSize;
        this.trailingBounds = trailingBounds;
        this.textMeasurer = textMeasurer;
        this.alignment = alignment;
        this.spacing = spacing;
        this.margin = margin;
    }

    /**
     * Places the leading item at the start, the main item by arrangement and alignment,
     * and the trailing item at the end, each centered vertically unless aligned otherwise.
     */
    @Override
    public final Object apply(Object p1) {
        final Placement layout = (Placement) p1;
        MeasuredItem startBounds = this.startBounds;
        int startHeight = startBounds.height;
        int availableSize = this.availableSize;
        // Integer division rounds down, so a row height of 56 and an item height of 25 give y 15.
        int startY = (availableSize - startHeight) / 2;
        int endY = 0;
        Placement.place(layout, startBounds, 0, startY);
        Alignment center = Alignments.CENTER;
        Arrangement params = this.params;
        boolean equal = Equality.areEqual(params, center);
        MeasuredItem endBounds = this.endBounds;
        MeasuredItem trailingBounds = this.trailingBounds;
        long packedSize = this.packedSize;
        int endX;
        // In the centre case, a width of 300 and an item width of 100 give x 100.
        if (equal) {
            endX = (PackedSize.width(packedSize) - endBounds.width) / 2;
        } else if (Equality.areEqual(params, Alignments.END)) {
            // The end case puts the main item's right edge against the trailing item's left edge,
            // so 300 - 100 - 40 gives x 160.
            endX = PackedSize.width(packedSize) - endBounds.width - trailingBounds.width;
        } else {
            // Any other arrangement starts the item at the larger of two values: the minimum
            // content start converted to pixels, and the leading item's width.
            float minStart = ItemLayout.MIN_CONTENT_START;
            endX = Math.max(textMeasurer.toPx(minStart), startBounds.width);
        }
        VerticalAlignment alignment = this.alignment;
        // A vertical alignment other than centre or bottom leaves endY at 0, the top of the row.
        if (Equality.areEqual(alignment, center)) {
            endY = (availableSize - endBounds.height) / 2;
        } else if (Equality.areEqual(alignment, Alignments.BOTTOM)) {
            int spacing = this.spacing;
            if (spacing == 0) {
                endY = availableSize - endBounds.height;
            } else {
                int endHeight = endBounds.height;
                // The bottom gap is spacing minus item height plus margin, never below zero: row
                // 72, item 20, spacing 30 and margin 4 give a gap of 14 and y 38.
                endY = availableSize - endHeight - Math.max(0, spacing - endHeight + margin);
            }
        }
        Placement.place(layout, endBounds, endX, endY);
        Placement.place(layout, trailingBounds, PackedSize.width(packedSize) - trailingBounds.width,
                (availableSize - trailingBounds.height) / 2);
        return VoidResult.INSTANCE;
    }

}
