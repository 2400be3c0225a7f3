/*
 * Wraps a ValueHolder in kotlin's default lazy.
 */
package result;

import kotlin.LazyKt;

import lazyinit.ValueHolder;

/** A value computed by its holder on the first getValue() and kept from then on. */
public final class Lazy {
    private final kotlin.Lazy<Object> lazy;

    public Lazy(ValueHolder holder) {
        // The default mode is synchronized, so only one thread runs the holder at a time. If the
        // holder throws, the next getValue tries again.
        this.lazy = LazyKt.lazy(holder);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
