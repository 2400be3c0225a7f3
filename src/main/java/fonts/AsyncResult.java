/*
 * Wraps a running AsyncLoadState; it counts as cacheable only until load ends, since load clears
 * the shared flag before handing on its final result.
 */
package fonts;

/** An outcome whose async fonts are still loading: state.value is the typeface so far. */
public final class AsyncResult implements LoadResult {
    public final AsyncLoadState state;

    public AsyncResult(AsyncLoadState state) {
        this.state = state;
    }

    @Override
    public boolean isCacheable() {
        return state.cacheable;
    }
}
