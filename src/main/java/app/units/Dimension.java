package app.units;

/** A length in dp. */
public final class Dimension implements Comparable<Dimension> {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }

    /** Same dp value; NaN is the same as NaN. */
    public static boolean same(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public int compareTo(Dimension other) {
        return Float.compare(value, other.value);
    }
}
