/*
 * Turns a Resolver into a lazy.Lazy that is backed by a kotlin lazy of the chosen mode.
 */
package loaders;

import lazy.Lazy;

import lazyinit.Lazies;

import lookup.Resolver;

/** Adapter over kotlin's lazy: mode as in Lazies.create (2 publication: one value for all threads). */
public final class LazyLoader {

    public static Lazy load(int mode, Resolver initializer) {
        kotlin.Lazy<Object> lazy = Lazies.create(mode, initializer::resolve);
        // Every read of the returned value goes through the same kotlin lazy, so the resolver is
        // not called before the first read.
        return lazy::getValue;
    }
}
