package android;

import size.TypeReference;

/** Wraps a descriptor with the type it stands for; name and kind are the original's. */
public final class break__2 implements continue__2 {
    public final continue__2 original;
    public final TypeReference context;

    public break__2(continue__2 original, TypeReference context) {
        this.original = original;
        this.context = context;
    }

    @Override
    public String serialName() {
        return original.serialName();
    }

    @Override
    public case__2 kind() {
        return original.kind();
    }
}
