/*
 * Forwards the two-argument invoke to the composable call, so one lambda serves both interfaces.
 */
package tracking;

import app.functions.ContentLambda;
import functions.TwoArgFunction;

/** A composable lambda that is also called as a two-argument function. */
public interface TrackedLambda extends ContentLambda, TwoArgFunction {
    @Override
    default Object invoke(Object composer, Object changed) {
        return call(composer, changed);
    }
}
