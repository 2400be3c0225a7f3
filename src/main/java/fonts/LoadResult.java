package fonts;

/** The outcome of resolving a font request. */
public interface LoadResult {
    /** Whether the outcome may be kept in the result cache under its request. */
    boolean isCacheable();
}
