/*
 * Describes one font of a ListFamily by weight, style and loading strategy; toString prints the
 * weight's number, e.g. Font(weight=700, style=1, loadingStrategy=0) for a bold italic blocking
 * font.
 */
package fonts;

/** One font of a list family: its weight, its style (0 normal, 1 italic) and how it loads. */
public final class FontEntry implements FontSpec {
    public final Weight weight;
    public final int style;
    /** 0 blocking (a failed load is an error), 1 optional (a failed load is skipped), 2 async. */
    public final int loadingStrategy;

    public FontEntry(Weight weight, int style, int loadingStrategy) {
        this.weight = weight;
        this.style = style;
        this.loadingStrategy = loadingStrategy;
    }

    @Override
    public String toString() {
        return "Font(weight=" + weight.value + ", style=" + style + ", loadingStrategy=" + loadingStrategy + ")";
    }
}
