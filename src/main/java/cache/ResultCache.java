package cache;

import fonts.FontRequest;
import fonts.LoadResult;
import lru.LruMap;
import sync.Monitor;

/** Resolved font requests and their results, guarded by lock. */
public final class ResultCache {
    public final Monitor lock = new Monitor();
    public final LruMap<FontRequest, LoadResult> entries;

    public ResultCache(int maxSize) {
        this.entries = new LruMap<>(maxSize);
    }
}
