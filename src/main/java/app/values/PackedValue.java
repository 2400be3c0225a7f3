package app.values;

/** A value packed in one long. */
public final class PackedValue {
    /** The value given when nothing provides one. */
    public static final PackedValue DEFAULT = new PackedValue(0L);

    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}
