/*
 * Wraps one cache outcome, so a stored null still tells a known-unusable font from a miss.
 */
package fonts;

/** A cached load outcome: the typeface, or null for a font known to be unusable. */
public final class CacheEntry {
    public final Object value;

    public CacheEntry(Object value) {
        this.value = value;
    }
}
