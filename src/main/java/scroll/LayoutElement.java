/*
 * An immutable modifier element tagged by an int kind, with its source kept as a plain Object.
 */
package scroll;

import modifier.Element;

/** A modifier element of the given kind, built from its source (a spec or a semantics holder). */
public final class LayoutElement implements Element {
    public final int kind;
    public final Object source;

    public LayoutElement(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
