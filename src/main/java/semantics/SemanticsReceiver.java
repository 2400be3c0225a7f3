/*
 * Keeps properties in insertion order; setting a key again replaces its value but keeps its first
 * position.
 */
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects the semantics properties set on a node. */
public final class SemanticsReceiver {
    public final Map<PropertyKey, Object> values = new LinkedHashMap<>();
}
