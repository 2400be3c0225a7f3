package lambdas;

import runtime.MutableValue;
import tracking.TrackedLambda;

public final class FontLoader {
    private FontLoader() {
    }

    /** A composable lambda that runs block under key. */
    public static TrackedLambda lambdaInstance(Object block, boolean tracked, int key) {
        return app.font.FontLoader.composableLambda(block, tracked, key);
    }

    /** A new mutable state holding value. */
    public static MutableValue stateOf(Object value) {
        return new MutableValue(value);
    }
}
