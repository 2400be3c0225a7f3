/*
 * Keeps one PropertyRef per semantic property name, so position i of the array always stands for
 * the same property and reordering changes that mapping.
 */
package semantics;

import props.PropertyRef;

/** References to the semantic properties, in declaration order. */
public final class SemanticPropertyRefs {
    public static final PropertyRef[] properties = {
            new PropertyRef("contentDescription"), new PropertyRef("stateDescription"), new PropertyRef("role"),
            new PropertyRef("text"), new PropertyRef("focused"),
    };

    private SemanticPropertyRefs() {
    }
}
