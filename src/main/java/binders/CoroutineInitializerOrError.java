package binders;

import android.ContextDescriptor;
import android.SerialDescriptorImpl;

import bindings.Binding;

import lookup.Transformer;

import size.TypeReference;

/** Makes bindings and descriptor wrappers. */
public final class CoroutineInitializerOrError {

    /** A binding of key to target in scope, or null when there is no target to bind. */
    public static Binding createBinding(Transformer target, Object key, Object scope) {
        return target == null ? null : new Binding(key, target, scope);
    }

    public static ContextDescriptor withContext(SerialDescriptorImpl descriptor, TypeReference type) {
        return new ContextDescriptor(descriptor, type);
    }
}
