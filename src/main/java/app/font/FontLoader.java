/*
 * Builds composable lambdas, either kept in the composer's slot table under a key or made afresh
 * on every call.
 */
package app.font;

import app.compose.ComposableLambda;
import app.runtime.ComposerImpl;
import app.state.Sentinels;

/** Makes the composable lambdas of the settings screen. */
public final class FontLoader {
    private FontLoader() {
    }

    /** The lambda remembered under key, created on first use; later compositions give it block. */
    public static ComposableLambda rememberComposableLambda(ComposerImpl composer, int key, Object block) {
        composer.startReplaceGroup(key);
        Object lambda = composer.rememberedValue();
        // An empty slot means the first composition, so the lambda is made and stored; after that
        // the same instance is reused and only its block is swapped.
        if (lambda == Sentinels.EMPTY) {
            lambda = new ComposableLambda(key, block);
            composer.updateRememberedValue(lambda);
        } else {
            ((ComposableLambda) lambda).block = block;
        }
        composer.endGroup(false);
        return (ComposableLambda) lambda;
    }

    public static ComposableLambda composableLambda(Object block, boolean tracked, int key) {
        return new ComposableLambda(key, block);
    }
}
