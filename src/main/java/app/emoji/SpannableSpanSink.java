/*
 * Collects emoji spans into a SpannableWrapper, wrapping the first text it receives if none was
 * given, and attaches one EmojiSpan for each emoji it accepts.
 */
package app.emoji;

import ui.graphics.CompatUtils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

public final class SpannableSpanSink implements SpanSink {

    public final CompatUtils lock;
    public SpannableWrapper spannable;

    public SpannableSpanSink(SpannableWrapper content, CompatUtils lock) {
        spannable = content;
        this.lock = lock;
    }

    @Override
    public final Object getSpannable() {
        return spannable;
    }

    @Override
    public final boolean addSpan(CharSequence charSequence,
                           int start,
                           int end,
                           EmojiMetadata emoji) {

        // When the 4 bit of cachedOffset is set, the emoji gets no span, yet true is returned so
        // processing continues.
        boolean dontAddSpan = (emoji.cachedOffset & 4) > 0;
        if (dontAddSpan) {
            return true;
        }

        if (spannable == null) {
            // Non-spannable text is copied into a SpannableString; spannable text is wrapped as
            // is, so spans land on the caller's object.
            spannable = new SpannableWrapper(charSequence instanceof Spannable
                    ? (Spannable) charSequence : new SpannableString(charSequence));
        }

        lock.getClass();
        EmojiSpan span = new EmojiSpan(emoji);
        // Exclusive on both ends, so text inserted at either edge is not covered by the span.
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }
}
