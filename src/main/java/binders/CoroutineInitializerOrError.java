package binders;

import android.break__2;
import android.default__2;

import bindings.Binding;

import lookup.Transformer;

import size.TypeReference;

/** Makes bindings and descriptor wrappers. */
public final class CoroutineInitializerOrError {

    /** A binding of key to target in scope, or null when there is no target to bind. */
    public static Binding createBinding(Transformer target, Object key, Object scope) {
        return target == null ? null : new Binding(key, target, scope);
    }

    public static break__2 wrapBinding(default__2 descriptor, TypeReference type) {
        return new break__2(descriptor, type);
    }
}
