/*
 * A placement callback that ignores its argument and returns VoidResult; INSTANCE can be shared
 * because it keeps no state.
 */
package app.geometry;

import app.functions.Transformer;
import app.lambda.Task;
import app.lang.VoidResult;

/** A placement that places nothing. */
public final class NoPlacement extends Task implements Transformer {
    public static final NoPlacement INSTANCE = new NoPlacement();

    public NoPlacement() {
        super(1);
    }

    @Override
    public Object apply(Object placement) {
        return VoidResult.INSTANCE;
    }
}
