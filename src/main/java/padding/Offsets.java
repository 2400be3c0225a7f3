/*
 * Immutable record of four ints; it uses start and end, so layout direction decides which side is
 * the left one.
 */
package padding;

/** Fixed offsets added to the insets, by relative side. */
public final class Offsets {
    public final int start;
    public final int top;
    public final int end;
    public final int bottom;

    public Offsets(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
