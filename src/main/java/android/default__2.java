package android;

import size.TypeReference;

import tagging.Tagged;

/** A class descriptor: name, kind, element descriptors and the tagged builder it was made with. */
public final class default__2 implements continue__2 {
    public final String serialName;
    public final case__2 kind;
    public final continue__2[] elements;
    public final Tagged tag;
    /** The type the descriptor was built for: the tagged value. */
    public final TypeReference enum__3;

    public default__2(String serialName, case__2 kind, continue__2[] elements, Tagged tag) {
        this.serialName = serialName;
        this.kind = kind;
        this.elements = elements;
        this.tag = tag;
        this.enum__3 = tag.value;
    }
}
