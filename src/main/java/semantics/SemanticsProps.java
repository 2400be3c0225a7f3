/*
 * Builds seventeen PropertyRefs numbered by index once, when the class loads, and writes a node's
 * stated value into a receiver under a private StateValue key.
 */
package semantics;

import size.PropertyRef;

/** The delegated semantics properties, and the setter of a node's stated value. */
public final class SemanticsProps {
    /**
     * Private, so apply is the only way a value reaches a receiver under this key.
     */
    private static final PropertyKey stateValue = new PropertyKey("StateValue");

    /** The references of the delegated properties, in declaration order. */
    public static final PropertyRef[] properties = new PropertyRef[17];

    static {
        // Each reference keeps its own position, so properties[i].index equals i for 0 through 16.
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new PropertyRef(i);
        }
    }

    private SemanticsProps() {
    }

    public static void apply(SemanticsReceiver receiver, Object value) {
        stateValue.set(receiver, value);
    }
}
