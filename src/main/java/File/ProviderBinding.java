/*
 * Binds a key to a transformer target. Once the base bind succeeds, the target is turned into a
 * binding and registered with the provider held by the source.
 */
package File;

import String.Source;

import binders.CoroutineInitializerOrError;

import bindings.Binding;

import dispatch.BindingProvider;

import internal.Registry;

import lookup.Transformer;

public final class ProviderBinding extends BindingBase {

    public final Transformer target;

    public ProviderBinding(Object key, Source source, Transformer to) {
        super(key, source);
        this.target = to;
    }
    
    @Override
    public final boolean bind() {
        // A false result from the base bind returns at once, so applyTo runs only after the base
        // accepts the binding.
        if (!super.bind()) {
            return false;
        }
        applyTo();
        return true;
    }

    @Override
    public final void applyTo() {
        BindingProvider provider = ((Source) source).provider;
        Binding binding = CoroutineInitializerOrError.createBinding(target, key, null);
        // When createBinding returns null, nothing is registered.
        if (binding != null) {
            Registry.register(provider, binding);
        }
    }
}
