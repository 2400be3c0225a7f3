/*
 * Keeps a text and three optional style lists exactly as given, with no checks, so readers must
 * handle a null list themselves.
 */
package text;

import java.util.List;

/** Text with its span styles, paragraph styles and annotations (each may be null). */
public final class StyledText {
    public final String text;
    /**
     * List<?> leaves the element type open, so readers must cast each element.
     */
    public final List<?> spanStyles;
    public final List<?> paragraphStyles;
    public final List<?> annotations;

    public StyledText(String text, List<?> spanStyles, List<?> paragraphStyles, List<?> annotations) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.paragraphStyles = paragraphStyles;
        this.annotations = annotations;
    }
}
