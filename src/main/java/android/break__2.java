package android;

import size.TypeReference;

/** Wraps a descriptor with the type it stands for. */
public final class break__2 implements continue__2 {
    public final continue__2 original;
    public final TypeReference context;

    public break__2(continue__2 original, TypeReference context) {
        this.original = original;
        this.context = context;
    }
}
