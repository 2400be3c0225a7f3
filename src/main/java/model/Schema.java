/*
 * A value class whose equality and hash come from its ordered list of field names.
 */
package model;

import java.util.List;

/** A schema: its field names in order. Equal fields make equal schemas. */
public final class Schema {
    public final List<String> fields;

    public Schema(List<String> fields) {
        this.fields = fields;
    }

    @Override
    public boolean equals(Object other) {
        // Order counts, so [a, b] and [b, a] are different schemas. fields must be non-null, or
        // this throws.
        return other instanceof Schema && fields.equals(((Schema) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
