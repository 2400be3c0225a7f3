/*
 * Holds one packed ARGB int, e.g. 0xFF000000 for opaque black.
 */
package style;

/** The color text is drawn in (ARGB). */
public final class TextBrush {
    public final int color;

    public TextBrush(int color) {
        this.color = color;
    }
}
