/*
 * Holds a typeface that is done loading; cacheable is fixed at construction, and AsyncLoadState
 * passes false for a cancelled load.
 */
package fonts;

/** A final outcome: the typeface. */
public final class ImmutableResult implements LoadResult {
    public final Object value;
    public final boolean cacheable;

    public ImmutableResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    @Override
    public boolean isCacheable() {
        return cacheable;
    }
}
