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

/**
 * Holds every argument of ItemLayout.render so that the same call can be repeated later.
 */
public final class LayoutRenderAction extends Task implements BiTransformer {

    public final Container context;
    public final float scale;
    public final long seedA;
    public final long seedB;
    public final long seedC;
    public final BiTransformer childrenProvider;
    public final Decoration drawable;
    public final float weight;
    public final VerticalAlignment alignment;
    public final Arrangement bounds;
    public final int gravity;
    public final boolean enabled;
    public final BiTransformer trailing;
    public final BiTransformer leading;
    public final int flagsMask;
    public final int flagsOther;

    public LayoutRenderAction(Container context, float scale, long seedA, long seedB, long seedC, BiTransformer childrenProvider, Decoration drawable, float weight, VerticalAlignment alignment, Arrangement bounds, int gravity, boolean enabled, BiTransformer trailing, BiTransformer leading, int flagsMask, int flagsOther) {
        super(2);
        this.context = context;
        this.scale = scale;
        this.seedA = seedA;
        this.seedB = seedB;
        this.seedC = seedC;
        this.childrenProvider = childrenProvider;
        this.drawable = drawable;
        this.weight = weight;
        this.alignment = alignment;
        this.bounds = bounds;
        this.gravity = gravity;
        this.enabled = enabled;
        this.trailing = trailing;
        this.leading = leading;
        this.flagsMask = flagsMask;
        this.flagsOther = flagsOther;
    }

    @Override
    public final Object call(Object composer, Object changed) {
        // Bit 0, the same bit drawItem tests before reusing its defaults, is forced on for the
        // first mask only. The second mask passes through with only updateChangedFlags applied.
        ItemLayout.render(context, scale, seedA, seedB, seedC, childrenProvider, drawable, weight,
                alignment, bounds, gravity, enabled, trailing, leading, (Composer) composer,
                FontLoader.updateChangedFlags(flagsMask | 1), FontLoader.updateChangedFlags(flagsOther));
        return VoidResult.INSTANCE;
    } 
}
