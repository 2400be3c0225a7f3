/*
 * Captures every argument of one Widgets.drawItem call so the composer can run it again on
 * restart. call replays them with the given composer and ignores its second argument. It ORs 1
 * into the stored changed flags before FontLoader.updateChangedFlags, so the rerun sees the flags
 * it was first given with the low bit forced on. The defaults value is passed exactly as stored.
 */
package app.flow;

import app.functions.BiTransformer;
import app.functions.ContentLambda;
import app.geometry.TextMeasurer;
import app.lambda.FontLoader;
import app.lambda.Task;
import app.lang.VoidResult;
import app.runtime.Composer;
import app.ui.Container;

/** Runs Widgets.drawItem again with the arguments of its last run. */
public final class DrawItemRestarter extends Task implements BiTransformer {
    public final Container container;
    public final BiTransformer headline;
    public final BiTransformer supportingText;
    public final BiTransformer overlineText;
    public final BiTransformer trailingText;
    public final int lines;
    public final long textStyle;
    public final long padding;
    public final TextMeasurer textMeasurer;
    public final ContentLambda modifier;
    public final int changed;
    public final int defaults;

    /**
     * The constructor only stores references, so mutable arguments stay shared with whoever passed
     * them.
     */
    public DrawItemRestarter(Container container, BiTransformer headline, BiTransformer supportingText, BiTransformer overlineText, BiTransformer trailingText, int lines, long textStyle, long padding, TextMeasurer textMeasurer, ContentLambda modifier, int changed, int defaults) {
        super(2);
        this.container = container;
        this.headline = headline;
        this.supportingText = supportingText;
        this.overlineText = overlineText;
        this.trailingText = trailingText;
        this.lines = lines;
        this.textStyle = textStyle;
        this.padding = padding;
        this.textMeasurer = textMeasurer;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object call(Object composer, Object force) {
        // For example, a stored changed of 6 becomes 7 before updateChangedFlags, and a stored 7
        // stays 7.
        Widgets.drawItem(container, headline, supportingText, overlineText, trailingText, lines, textStyle, padding, textMeasurer, modifier, (Composer) composer, FontLoader.updateChangedFlags(changed | 1), defaults);
        return VoidResult.INSTANCE;
    }
}
