/*
 * Bundles the cache and the coroutine scope that async font loads share, so every load works on
 * the same cache.
 */
package fonts;

import kotlinx.coroutines.CoroutineScope;

/** Where async font loads run (scope) and what they share (cache). */
public final class AsyncFontLoader {
    public final FontCache cache;
    public final CoroutineScope scope;

    public AsyncFontLoader(FontCache cache, CoroutineScope scope) {
        this.cache = cache;
        this.scope = scope;
    }
}
