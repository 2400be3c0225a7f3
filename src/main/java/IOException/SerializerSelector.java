package IOException;

import binders.CoroutineInitializerOrError;

import functions.Task;

import internal.Registry;

import lookup.Resolver;

import tagging.Tagged;

public final class SerializerSelector extends Task implements Resolver {

    public final int index;
    public final Object payload;

    public SerializerSelector(int index, Object payload) {
        super(0);
        this.index = index;
        this.payload = payload;
    }

    /**
     * Index 0 builds the polymorphic descriptor and any other index wraps a descriptor, so
     * payload's type must match index or the cast fails.
     */
    @Override public final Object resolve() {
        switch (index) {
            case 0: return createPolymorphicSerializer((PolymorphicSerializer) payload);
            default: return wrapDescriptor((android.default__2) payload);
        }
    }

    private android.break__2 createPolymorphicSerializer(final PolymorphicSerializer serializer) {
        // Built with an empty element array and the serializer itself wrapped in a Tagged.
        android.default__2 descriptor = Registry.buildClassDescriptor("kotlinx.serialization.Polymorphic", android.case__2.assert__3, new android.continue__2[0], new Tagged(7, serializer));
        return new android.break__2(descriptor, serializer.baseSerializer);
    }

    private static Object wrapDescriptor(android.default__2 descriptor) {
        return CoroutineInitializerOrError.wrapBinding(descriptor, descriptor.enum__3);
    }
}
