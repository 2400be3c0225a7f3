/*
 * Pairs an int tag with a TypeReference; both are fixed at construction and neither is checked.
 */
package tagging;

import size.TypeReference;

/** A value with an int tag. */
public final class Tagged {
    public final int tag;
    public final TypeReference value;

    public Tagged(int tag, TypeReference value) {
        this.tag = tag;
        this.value = value;
    }
}
