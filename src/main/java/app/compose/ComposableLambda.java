/*
 * Wraps a stored block so that every invocation, with or without a leading argument, runs inside a
 * restart group keyed by key on the composer it is given.
 */
package app.compose;

import app.composable.ComposableBlock;
import app.functions.BiTransformer;
import app.functions.TriTransformer;
import app.runtime.ComposerImpl;

/**
 * A composable lambda: its block (composer, changed) or (argument, composer, changed) runs in a
 * restart group under key.
 */
public final class ComposableLambda implements BiTransformer, TriTransformer, ComposableBlock {
    public final int key;
    /**
     * Mutable, so the body can be replaced while key, and so the group identity, stays the same.
     */
    public Object block;

    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object call(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The group is started before the block runs and ended after it returns, so whatever the
        // block composes lands inside this key's group; block must implement the interface
        // matching the call, or the cast throws.
        c.startRestartGroup(key);
        Object result = ((BiTransformer) block).call(c, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object apply(Object argument, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startRestartGroup(key);
        Object result = ((TriTransformer) block).apply(argument, c, changed);
        c.endRestartGroup();
        return result;
    }
}
