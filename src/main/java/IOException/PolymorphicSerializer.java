/*
 * Serializer for an open polymorphic base type whose descriptor is built lazily. The constructor
 * gives the lazy loader a SerializerSelector with index 0, and getDescriptor casts the loaded
 * value to a SerialDescriptor.
 */
package IOException;

import Class.AbstractSerializer;

import functions.Serializer;

import lazy.Lazy;

import loaders.LazyLoader;

import size.TypeReference;

public final class PolymorphicSerializer extends AbstractSerializer {

    public final TypeReference baseSerializer;
    public final Lazy descriptorLazy;

    public PolymorphicSerializer(Serializer baseSerializer) {
        this.baseSerializer = baseSerializer;
        // Index 0 sends SerializerSelector.resolve to createPolymorphicSerializer, with this
        // instance as the payload.
        descriptorLazy = LazyLoader.load(2, new SerializerSelector(0, this));
    }
    
    @Override
    public final android.SerialDescriptor getDescriptor() {
        return (android.SerialDescriptor) descriptorLazy.getValue();
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + baseSerializer + ")";
    }
}
