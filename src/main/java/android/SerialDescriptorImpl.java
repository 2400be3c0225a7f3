/*
 * Holds a class's serial name, kind, element descriptors and source Tagged.
 */
package android;

import size.TypeReference;

import tagging.Tagged;

/** A class descriptor: name, kind, element descriptors and the tagged builder it was made with. */
public final class SerialDescriptorImpl implements SerialDescriptor {
    public final String serialName;
    public final SerialKind kind;
    public final SerialDescriptor[] elements;
    public final Tagged tag;
    /** The type the descriptor was built for: the tagged value. */
    public final TypeReference describedType;

    public SerialDescriptorImpl(String serialName, SerialKind kind, SerialDescriptor[] elements, Tagged tag) {
        this.serialName = serialName;
        this.kind = kind;
        // Kept by reference, not copied.
        this.elements = elements;
        this.tag = tag;
        // Read once here, so tag must be non-null and later changes to tag.value are not seen.
        this.describedType = tag.value;
    }
}
