/*
 * A task that resolves one of two values, chosen by index. Index 0 builds the polymorphic
 * descriptor for a PolymorphicSerializer payload. Any other index wraps a SerialDescriptorImpl
 * payload together with its described type. PolymorphicSerializer uses index 0 to fill its lazy
 * descriptor.
 */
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

    @Override public final Object resolve() {
        // The payload is cast by index, so a payload of the wrong type for its index throws
        // ClassCastException.
        switch (index) {
            case 0: return createPolymorphicSerializer((PolymorphicSerializer) payload);
            default: return wrapDescriptor((android.SerialDescriptorImpl) payload);
        }
    }

    private android.ContextDescriptor createPolymorphicSerializer(final PolymorphicSerializer serializer) {
        // The descriptor gets the OPEN_POLYMORPHIC kind, an empty element array and a Tagged(7,
        // serializer) argument. It is then wrapped in a ContextDescriptor with the serializer's
        // base type.
        android.SerialDescriptorImpl descriptor = Registry.buildClassDescriptor("kotlinx.serialization.Polymorphic", android.SerialKind.OPEN_POLYMORPHIC, new android.SerialDescriptor[0], new Tagged(7, serializer));
        return new android.ContextDescriptor(descriptor, serializer.baseSerializer);
    }

    private static Object wrapDescriptor(android.SerialDescriptorImpl descriptor) {
        return CoroutineInitializerOrError.withContext(descriptor, descriptor.describedType);
    }
}
