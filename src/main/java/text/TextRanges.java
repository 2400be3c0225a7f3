/*
 * EMPTY packs start 0 and end 0, the empty range at the start of the text.
 */
package text;

/** Text ranges packed as start (high 32 bits) and end (low 32 bits). */
public final class TextRanges {
    public static final long EMPTY = 0L;

    private TextRanges() {
    }
}
