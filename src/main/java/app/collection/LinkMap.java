/*
 * Copy-on-write map: withEntry and without copy every entry, change the copy and leave the
 * receiver, including EMPTY, untouched.
 */
package app.collection;

import java.util.HashMap;

/** A map used as immutable: each change gives a new map. */
public final class LinkMap extends HashMap<Object, Object> {
    /**
     * Shared, so it must stay unmodified; LinkedSet.EMPTY uses it.
     */
    public static final LinkMap EMPTY = new LinkMap();

    public LinkMap withEntry(Object key, Object value) {
        LinkMap copy = new LinkMap();
        copy.putAll(this);
        copy.put(key, value);
        return copy;
    }

    public LinkMap without(Object key) {
        LinkMap copy = new LinkMap();
        copy.putAll(this);
        copy.remove(key);
        return copy;
    }
}
