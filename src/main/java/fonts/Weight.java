/*
 * Wraps a font weight number; weights compare, equal and hash by that number alone.
 */
package fonts;

/** A font weight, 1 (thinnest) to 1000 (heaviest); 400 is normal. */
public final class Weight {
    /** Below this a request prefers lighter fonts; from here to upperBound it prefers heavier ones. */
    public static final Weight lowerBound = new Weight(400);
    /** Above this a request prefers heavier fonts. */
    public static final Weight upperBound = new Weight(500);

    public final int value;

    public Weight(int value) {
        this.value = value;
    }

    public int compare(Weight other) {
        // Gives the sign of value minus other's value, e.g. 300 against lowerBound is negative.
        return Integer.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Weight && ((Weight) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
