package app.unit;

/** A size packed in a long: width in the high 32 bits, height in the low 32. */
public final class PackedSize {
    private PackedSize() {
    }

    public static int width(long size) {
        return (int) (size >> 32);
    }
}
