package app.layout;

import mathops.MathFunctions;

/**
 * Shared integer minimum; arguments must be Numbers and are truncated, so 2.9 and 3 give 2.
 */
public final class MinOperation extends lambdas.MethodReference implements functions.TwoArgFunction {
    public static final MinOperation INSTANCE = new MinOperation();

    public MinOperation() {
        super(2, MathFunctions.class, "min", "min(II)I", 1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return Integer.valueOf(Math.min(((Number) p0).intValue(), ((Number) p1).intValue()));
    }
}
