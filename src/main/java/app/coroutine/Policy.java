/*
 * Stateless Function0 whose invoke always returns null; share DEFAULT rather than creating new
 * instances.
 */
package app.coroutine;

import kotlin.jvm.functions.Function0;

/** Default factory of Widgets.DEFAULT_STYLE: where nothing is provided there is no style. */
public final class Policy implements Function0<Object> {
    public static final Policy DEFAULT = new Policy();

    @Override
    public Object invoke() {
        return null;
    }
}
