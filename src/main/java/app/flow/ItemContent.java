/*
 * One class serves three composable bodies, chosen by kind, and all of them return VoidResult.
 * Kind 0 either skips its group or calls Widgets.drawItems with the flags repacked. Kind 2 replays
 * drawItems with the stored flags plus bit 1. Kind 1 calls the four slot lambdas with changed 0,
 * then hands content the insets resolved for left-to-right.
 */
package app.flow;

import app.functions.BiTransformer;
import app.functions.ContentLambda;
import app.geometry.EdgeInsets;
import app.geometry.Insets;
import app.geometry.TextMeasurer;
import app.lambda.FontLoader;
import app.lambda.Task;
import app.lang.VoidResult;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.units.Direction;

/**
 * The item's composable parts, by kind: 0 is the body of drawItem's panel, which runs
 * Widgets.drawItems; 2 runs drawItems again on restart; 1 is the layout policy of drawItems, which
 * composes the top part, the three optional parts and the content, which gets the insets as padding.
 */
public final class ItemContent extends Task implements BiTransformer {
    public final int lines;
    public final BiTransformer top;
    public final ContentLambda content;
    public final BiTransformer second;
    public final BiTransformer third;
    public final TextMeasurer insets;
    public final BiTransformer bottom;
    public final int flags;
    public final int kind;

    public ItemContent(int lines, BiTransformer top, ContentLambda content, BiTransformer second, BiTransformer third, TextMeasurer insets, BiTransformer bottom, int flags, int kind) {
        super(2);
        this.lines = lines;
        this.top = top;
        this.content = content;
        this.second = second;
        this.third = third;
        this.insets = insets;
        this.bottom = bottom;
        this.flags = flags;
        this.kind = kind;
    }

    /**
     * The secondary constructor reorders its parameters into the fields and always builds kind 1.
     */
    public ItemContent(BiTransformer top, BiTransformer second, BiTransformer third, int lines, TextMeasurer insets, BiTransformer bottom, int flags, ContentLambda content) {
        this(lines, top, content, second, third, insets, bottom, flags, 1);
    }

    @Override
    public Object call(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        if (kind == 0) {
            // Skips only when changed masked with 11 is exactly 2 and the composer allows
            // skipping. For example, changed 2 and changed 6 both give 2 and skip, while 3 gives 3
            // and recomposes.
            if ((((Number) changed).intValue() & 11) == 2 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                // drawItem's fields moved to the places of drawItems' parameters
                Widgets.drawItems(lines, top, content, second, third, insets, bottom, c,
                        flags >> 15 & 14 | flags & 112 | flags >> 21 & 896 | flags & 7168
                                | flags & 57344 | flags >> 9 & 458752 | flags << 12 & 3670016);
            }
        } else if (kind == 2) {
            // The stored flags with bit 1 ORed in go through updateChangedFlags, as in
            // DrawItemRestarter.
            Widgets.drawItems(lines, top, content, second, third, insets, bottom, c, FontLoader.updateChangedFlags(flags | 1));
        } else {
            top.call(c, 0);
            second.call(c, 0);
            third.call(c, 0);
            bottom.call(c, 0);
            // insets must be an EdgeInsets at runtime despite its declared type, or this cast
            // throws ClassCastException.
            EdgeInsets sides = (EdgeInsets) insets;
            // The sides are read with a null first argument and Direction.Ltr, so left and right
            // are never swapped for right-to-left layouts.
            content.apply(new Insets(sides.getLeft(null, Direction.Ltr), sides.getTop(null),
                    sides.getRight(null, Direction.Ltr), sides.getBottom(null)), c, 0);
        }
        return VoidResult.INSTANCE;
    }
}
