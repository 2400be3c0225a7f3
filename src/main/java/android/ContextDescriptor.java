/*
 * Pairs a serial descriptor with the type it describes; both are kept as given and not otherwise
 * used here.
 */
package android;

import size.TypeReference;

/** Wraps a descriptor with the type it stands for. */
public final class ContextDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final TypeReference context;

    public ContextDescriptor(SerialDescriptor original, TypeReference context) {
        this.original = original;
        this.context = context;
    }
}
