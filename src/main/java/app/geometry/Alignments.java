/*
 * Shared single instances of the centre, end and bottom arrangements, reused instead of made per
 * layout.
 */
package app.geometry;

/** The shared arrangements. */
public final class Alignments {
    public static final Alignment CENTER = new Alignment();
    public static final Arrangement END = new HorizontalArrangement(0);
    public static final VerticalAlignment BOTTOM = new VerticalArrangement(0);

    private Alignments() {
    }
}
