/*
 * A Function0 that, each time it is invoked, lists the constructors of its owner's search class
 * through Members.constructors, so it can serve as a lazy initializer.
 */
package lazyinit;

import kotlin.jvm.functions.Function0;

import members.Members;

import reflect.ConstructorSet;

/** Computes a lazy value; kind 25 is the constructor set of a ConstructorSet's search class. */
public final class ValueHolder implements Function0<Object> {
    public final Object owner;

    public ValueHolder(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // owner must be a ConstructorSet, and any other object throws ClassCastException here.
        ConstructorSet set = (ConstructorSet) owner;
        return Members.constructors(set.searchClass, set.cache);
    }
}
