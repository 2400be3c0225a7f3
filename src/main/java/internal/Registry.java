package internal;

import android.case__2;
import android.continue__2;
import android.default__2;

import bindings.Binding;

import dispatch.insets;

import tagging.Tagged;

/** Builds class descriptors and registers bindings into providers. */
public final class Registry {

    public static default__2 buildClassDescriptor(String serialName, case__2 kind, continue__2[] elements, Tagged tag) {
        return new default__2(serialName, kind, elements, tag);
    }

    /** Registers the binding under its key; a later binding of the same key replaces it. */
    public static void register(insets provider, Binding binding) {
        provider.bindings.put(binding.key, binding);
    }
}
