/*
 * Immutable Action carrying an int kind and one value, both fixed at construction.
 */
package app.coroutine;

import app.blocks.Action;

/** An Action that holds a value under a kind code. */
public final class ValueHolder implements Action {
    public final int kind;
    public final Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
