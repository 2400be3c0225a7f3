/*
 * One process-wide map with weak keys; an entry drops out once nothing else strongly holds its
 * key.
 */
package views;

import java.util.WeakHashMap;

/** Per-view data kept while the views live. */
public final class ViewRegistry {
    public static final WeakHashMap<Object, Object> views = new WeakHashMap<>();

    private ViewRegistry() {
    }
}
