/*
 * Composition helpers: rewriting restart flags, remembering lambdas through the font package,
 * providing scoped values, and hosting a policy that runs directly.
 */
package app.lambda;

import java.util.HashMap;
import java.util.Map;

import app.composable.ComposableBlock;
import app.functions.BiTransformer;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ProvidedEntry;
import app.ui.Container;

/** Composition helpers of the layout code. */
public final class FontLoader {
    private static final int LOW_BITS = 0b0010010010010010010010010010010;
    private static final int HIGH_BITS = LOW_BITS << 1;

    private FontLoader() {
    }

    /**
     * Changed flags for a restart: each 3-bit field that says "different" (4) becomes "same" (2);
     * "same" and "static" (6) stay.
     */
    public static int updateChangedFlags(int flags) {
        // Each 3-bit field starts at bit 1, after the force bit 0; low is each field's first bit
        // and high its second.
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        // Field 4 gives low 0 and high 4, so high >> 1 sets 2; field 6 keeps low 2 and high 4. Bit
        // 0 and the bits above the fields pass through.
        return flags & ~(LOW_BITS | HIGH_BITS) | low | high >> 1 | low << 1 & high;
    }

    /** The composable lambda remembered under key, running block. */
    public static ComposableBlock composableLambda(Composer composer, int key, Object block) {
        return app.font.FontLoader.rememberComposableLambda((ComposerImpl) composer, key, block);
    }

    /** Runs content with values provided; content's changed field is bits 4-6 of changed. */
    public static void provideValues(ProvidedEntry[] values, BiTransformer content, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Map<Object, Object> provided = new HashMap<>();
        for (ProvidedEntry entry : values) {
            // A later entry for the same local overwrites an earlier one.
            provided.put(entry.local, entry.value);
        }
        c.startProviders(provided);
        // The finally closes the provider scope even when content throws, so every start is paired
        // with an end.
        try {
            content.call(c, changed >> 3 & 14);
        } finally {
            c.endProviders();
        }
    }

    /**
     * Hosts a layout that composes its parts while measuring. There is no measuring here: the
     * policy is run once with the composer and composes every part.
     */
    public static void hostContent(Container modifier, BiTransformer policy, Composer composer, int changed, int defaults) {
        policy.call(composer, changed);
    }
}
