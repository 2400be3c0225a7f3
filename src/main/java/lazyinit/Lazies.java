/*
 * Wraps kotlin's lazy so that Java callers pick the thread-safety mode with a number instead of
 * the enum.
 */
package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    /** A lazy value; mode 1 synchronized, 2 publication, 3 unsynchronized. */
    public static <T> Lazy<T> create(int mode, Function0<? extends T> initializer) {
        // Maps 1 to 3 onto the enum's declaration order. Zero, negative numbers or numbers above 3
        // throw ArrayIndexOutOfBoundsException.
        return LazyKt.lazy(LazyThreadSafetyMode.values()[mode - 1], initializer);
    }
}
