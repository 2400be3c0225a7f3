package app.collection;

import java.util.HashMap;

/** An immutable map: each change gives a new map. */
public final class LinkMap {
    public static final LinkMap EMPTY = new LinkMap(new HashMap<>());

    private final HashMap<Object, Object> entries;

    private LinkMap(HashMap<Object, Object> entries) {
        this.entries = entries;
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public LinkMap withEntry(Object key, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.put(key, value);
        return new LinkMap(copy);
    }

    public LinkMap without(Object key) {
        HashMap<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return new LinkMap(copy);
    }
}
