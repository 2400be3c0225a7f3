package loaders;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lazy.Lazy;

import lookup.Resolver;

/** Adapter over kotlin's lazy: mode is the LazyThreadSafetyMode ordinal. */
public final class LazyLoader {

    public static Lazy load(int mode, Resolver initializer) {
        kotlin.Lazy<Object> lazy = LazyKt.lazy(LazyThreadSafetyMode.values()[mode], initializer::resolve);
        return lazy::getValue;
    }
}
