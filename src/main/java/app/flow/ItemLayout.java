/*
 * Composes a bar's three parts in one restartable group: leading, title and trailing each run
 * through a SizedAction with its own colour and its own slice of the changed flags, in that order.
 * When the composer gives back a restart scope, the whole call is stored there so that a later
 * recomposition can rerun this bar alone.
 */
package app.flow;

import app.functions.BiTransformer;
import app.geometry.Arrangement;
import app.geometry.VerticalAlignment;
import app.hook.Decoration;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.RestartScope;
import app.ui.Container;

/** A bar of a leading item, a title and a trailing item, laid out by LayoutMeasurer. */
public final class ItemLayout {
    /** Where the title starts at the least, in dp. */
    public static final float MIN_CONTENT_START = 12;

    private ItemLayout() {
    }

    /**
     * Composes the three parts, each with its colour as the content colour: leading with
     * leadingColor, title with titleColor, trailing with trailingColor. There is no measuring here.
     */
    public static void render(Container modifier, float height, long leadingColor, long titleColor, long trailingColor, BiTransformer title, Decoration titleStyle, float titleAlpha, VerticalAlignment titleVertical, Arrangement titleHorizontal, int titleBottomPadding, boolean hideTitleSemantics, BiTransformer leading, BiTransformer trailing, Composer composer, int changed, int changed1) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(-1729617932);
        // each part's 3-bit changed field moved to bits 16-18, where SizedAction reads it
        new SizedAction(leadingColor, leading, changed1 << 9 & 458752).call(c, 0);
        // Title's field already sits at bits 16-18 of changed; leading's came from bits 7-9 of
        // changed1 above, and trailing's comes from bits 10-12 of changed1 below.
        new SizedAction(titleColor, title, changed & 458752).call(c, 0);
        new SizedAction(trailingColor, trailing, changed1 << 6 & 458752).call(c, 0);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            // The block keeps every argument, including both changed ints, so the rerun composes
            // with the same inputs.
            scope.block = new LayoutRenderAction(modifier, height, leadingColor, titleColor, trailingColor, title, titleStyle, titleAlpha, titleVertical, titleHorizontal, titleBottomPadding, hideTitleSemantics, leading, trailing, changed, changed1);
        }
    }
}
