package app.flow;

import app.functions.Transformer;
import app.lambda.Task;
import app.lang.VoidResult;

/** Function that ignores its argument and returns the unit value. */
public final class ConstantResultFunction extends Task implements Transformer {
    /**
     * Shared instance. The argument is ignored, so any input, null included, yields
     * VoidResult.INSTANCE.
     */
    public static final ConstantResultFunction INSTANCE = new ConstantResultFunction();
    public ConstantResultFunction() { super(1); }
    @Override public Object apply(Object p1) { return VoidResult.INSTANCE; }
}
