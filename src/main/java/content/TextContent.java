package content;

/** A text as semantics expose it. */
public final class TextContent {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }
}
