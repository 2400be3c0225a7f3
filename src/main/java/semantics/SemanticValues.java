/*
 * Stores semantic properties in a plain HashMap, so set replaces an earlier value and keeps no
 * order.
 */
package semantics;

import java.util.HashMap;

/** A node's semantic properties by key. */
public final class SemanticValues extends HashMap<SemanticKey, Object> implements SemanticTarget {
    @Override
    public void set(SemanticKey key, Object value) {
        put(key, value);
    }
}
