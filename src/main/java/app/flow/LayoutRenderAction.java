/*
 * Holds every argument of one ItemLayout.render call so the call can be replayed later with only a
 * composer. call runs it with the two stored masks, not the change value it receives, and then
 * returns the unit value.
 */
package app.flow;

import app.functions.BiTransformer;
import app.geometry.Arrangement;
import app.geometry.VerticalAlignment;
import app.hook.Decoration;
import app.lambda.FontLoader;
import app.lambda.Task;
import app.lang.VoidResult;
import app.runtime.Composer;
import app.ui.Container;

public final class LayoutRenderAction extends Task implements BiTransformer {

    public final Container context;
    public final float scale;
    public final long leadingColor;
    public final long titleColor;
    public final long trailingColor;
    public final BiTransformer childrenProvider;
    public final Decoration drawable;
    public final float weight;
    public final VerticalAlignment alignment;
    public final Arrangement bounds;
    public final int gravity;
    public final boolean enabled;
    public final BiTransformer leading;
    public final BiTransformer trailing;
    /**
     * These are the change masks for the render call; flagsMask is sent with bit 0 forced on.
     */
    public final int flagsMask;
    public final int flagsOther;

    /**
     * The captured values are passed on to ItemLayout.render in this same order, with the composer
     * inserted just before the two masks.
     */
    public LayoutRenderAction(Container context, float scale, long leadingColor, long titleColor, long trailingColor, BiTransformer childrenProvider, Decoration drawable, float weight, VerticalAlignment alignment, Arrangement bounds, int gravity, boolean enabled, BiTransformer leading, BiTransformer trailing, int flagsMask, int flagsOther) {
        super(2);
        this.context = context;
        this.scale = scale;
        this.leadingColor = leadingColor;
        this.titleColor = titleColor;
        this.trailingColor = trailingColor;
        this.childrenProvider = childrenProvider;
        this.drawable = drawable;
        this.weight = weight;
        this.alignment = alignment;
        this.bounds = bounds;
        this.gravity = gravity;
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.flagsMask = flagsMask;
        this.flagsOther = flagsOther;
    }

    @Override
    public final Object call(Object composer, Object changed) {
        // Before both masks go through FontLoader.updateChangedFlags, the first has its lowest bit
        // set, whatever that bit held before.
        ItemLayout.render(context, scale, leadingColor, titleColor, trailingColor, childrenProvider,
                drawable, weight, alignment, bounds, gravity, enabled, leading, trailing, (Composer) composer,
                FontLoader.updateChangedFlags(flagsMask | 1), FontLoader.updateChangedFlags(flagsOther));
        return VoidResult.INSTANCE;
    } 
}
