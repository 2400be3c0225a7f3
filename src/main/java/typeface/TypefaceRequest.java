/*
 * Groups every input for resolving a typeface into one fixed object; the fields are stored as
 * given, with no checks.
 */
package typeface;

/** What a typeface is resolved from: family, weight, style, synthesis and cache key. */
public final class TypefaceRequest {
    public final Object fontFamily;
    public final Weight weight;
    /**
     * style and synthesis are plain int codes and are not validated here.
     */
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public TypefaceRequest(Object fontFamily, Weight weight, int style, int synthesis, Object cacheKey) {
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
