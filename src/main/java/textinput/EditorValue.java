/*
 * Bundles an editor's text, selection and composition as fixed references.
 */
package textinput;

import text.StyledText;

/** An editor's content: text, selection (packed start and end) and the composing range, if any. */
public final class EditorValue {
    public final StyledText text;
    /**
     * Start 2 and end 5 pack to (2L << 32) | 5, following the TextRanges layout.
     */
    public final long selection;
    public final Object composition;

    public EditorValue(StyledText text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
