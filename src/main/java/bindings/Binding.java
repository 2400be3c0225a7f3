package bindings;

import lookup.Transformer;

/** A key bound to the target that provides its value, within a scope (null for none). */
public final class Binding {
    public final Object key;
    public final Transformer target;
    public final Object scope;

    public Binding(Object key, Transformer target, Object scope) {
        this.key = key;
        this.target = target;
        this.scope = scope;
    }
}
