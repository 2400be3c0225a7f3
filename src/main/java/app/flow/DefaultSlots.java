/*
 * Composable slots of arity 2 whose call ignores composer and changed and returns VoidResult
 * without composing anything. The four statics give each optional item part its own instance.
 */
package app.flow;

import app.functions.BiTransformer;
import app.lambda.Task;
import app.lang.VoidResult;

/** Empty composable slots: the defaults of the item's optional parts; they show nothing. */
public final class DefaultSlots extends Task implements BiTransformer {
    public static final DefaultSlots HEADLINE = new DefaultSlots();
    public static final DefaultSlots SUPPORTING_TEXT = new DefaultSlots();
    public static final DefaultSlots OVERLINE_TEXT = new DefaultSlots();
    public static final DefaultSlots TRAILING_TEXT = new DefaultSlots();

    public DefaultSlots() {
        super(2);
    }

    @Override
    public Object call(Object composer, Object changed) {
        return VoidResult.INSTANCE;
    }
}
