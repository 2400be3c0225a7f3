package internal;

import android.SerialKind;
import android.SerialDescriptor;
import android.SerialDescriptorImpl;

import bindings.Binding;

import dispatch.BindingProvider;

import tagging.Tagged;

/** Builds class descriptors and registers bindings into providers. */
public final class Registry {

    public static SerialDescriptorImpl buildClassDescriptor(String serialName, SerialKind kind, SerialDescriptor[] elements, Tagged tag) {
        return new SerialDescriptorImpl(serialName, kind, elements, tag);
    }

    /** Registers the binding under its key; a later binding of the same key replaces it. */
    public static void register(BindingProvider provider, Binding binding) {
        provider.bindings.put(binding.key, binding);
    }
}
