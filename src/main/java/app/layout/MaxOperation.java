package app.layout;

import mathops.MathFunctions;

/**
 * Shared integer maximum; arguments must be Numbers and are truncated, so 5.7 and 3 give 5.
 */
public final class MaxOperation extends lambdas.MethodReference implements functions.TwoArgFunction {
    public static final MaxOperation INSTANCE = new MaxOperation();

    public MaxOperation() {
        super(2, MathFunctions.class, "max", "max(II)I", 1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return Integer.valueOf(Math.max(((Number) p0).intValue(), ((Number) p1).intValue()));
    }
}
