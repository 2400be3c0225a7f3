/*
 * Keeps font load outcomes in two maps under one lock: successes in resultCache, sized by maxSize,
 * and failures in permanentCache.
 */
package fonts;

import java.util.HashMap;

import lru.LruMap;
import sync.Monitor;

/** Loaded fonts: typefaces in an LRU map, fonts that failed to load for good. Guarded by lock. */
public final class FontCache {
    public final Monitor lock = new Monitor();
    public final LruMap<CacheKey, CacheEntry> resultCache;
    public final HashMap<CacheKey, CacheEntry> permanentCache = new HashMap<>();

    public FontCache(int maxSize) {
        this.resultCache = new LruMap<>(maxSize);
    }

    public static void put(FontCache cache, FontSpec font, Object loaded) {
        // A null load is recorded as unusable for good; a typeface goes to resultCache, replacing
        // any earlier entry for the same font.
        CacheKey key = new CacheKey(font);
        synchronized (cache.lock) {
            if (loaded == null) {
                cache.permanentCache.put(key, new CacheEntry(null));
            } else {
                cache.resultCache.put(key, new CacheEntry(loaded));
            }
        }
    }
}
