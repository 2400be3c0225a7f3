package app.emoji;

public interface SpanSink {

    /**
     * Typed as Object, so callers must cast; SpannableSpanSink returns null if built with null and
     * no span has been added.
     */
    Object getSpannable();

    /**
     * Sets a span for the given emoji over the given range of the text.
     *
     * @param charSequence the text contents
     * @param start        the inclusive start offset in the text where the span should start
     * @param end          the exclusive end offset in the text where the span should end
     * @param emoji        the emoji that should be applied
     * @return whether processing should go on
     */
    boolean addSpan(CharSequence charSequence,
                    int start,
                    int end,
                    EmojiMetadata emoji);
}
