/*
 * Immutable descriptor of a pointer-input element: its restart keys, a kind code and the block,
 * all stored as given.
 */
package app.callbacks;

import app.element.ElementChain;

/** A pointer input element: block runs on the node's input, restarted when keys change. */
public final class KeyedElement implements ElementChain {
    public final Object[] keys;
    public final int kind;
    public final Object block;

    public KeyedElement(Object[] keys, int kind, Object block) {
        this.keys = keys;
        this.kind = kind;
        this.block = block;
    }
}
