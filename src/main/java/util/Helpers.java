/*
 * Keeps a static map from token to entry, a strict Boolean test and a schema commit step.
 */
package util;

import java.util.HashMap;
import java.util.Map;

import model.MutableSchema;
import semantics.Entry;

/** The registry of semantics entries by token, and small helpers of TypeAdapters. */
public final class Helpers {
    /**
     * A plain HashMap with no locking; findEntry gives null for a token that was never added.
     */
    public static final Map<Long, Entry> entries = new HashMap<>();

    private Helpers() {
    }

    public static Entry findEntry(long token) {
        // Autoboxing turns token into a Long key, matching the map's key type.
        return entries.get(token);
    }

    /** True only for Boolean.TRUE. */
    public static Boolean asBoolean(Object value) {
        return Boolean.TRUE.equals(value);
    }

    /** Commits the schema's current version. */
    public static void commit(MutableSchema schema) {
        // After this, committed and schema refer to the same value until schema is assigned again.
        schema.committed = schema.schema;
    }
}
