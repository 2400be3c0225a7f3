/*
 * Rebuilds the current schema from a supplier when asked. This class never writes committed.
 */
package model;

import java.util.function.Supplier;

/** A schema rebuilt from its builder on update; the last committed one is kept apart. */
public final class MutableSchema {
    private final Supplier<Schema> builder;
    public Schema schema;
    public Schema committed;

    public MutableSchema(Supplier<Schema> builder) {
        this.builder = builder;
    }

    public void updateSchema() {
        // Each call builds a fresh Schema. Until the first call, schema is null.
        schema = builder.get();
    }
}
