/*
 * Holds a Spannable and applies spans to it. On Android P and later, PrecomputedText is swapped
 * for a SpannableString copy before the span is set, so the text field may point to a new object
 * after setSpan.
 */
package app.emoji;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

/** Spannable text that takes emoji spans; PrecomputedText is copied to a SpannableString first. */
public final class SpannableWrapper {
    public Spannable text;

    public SpannableWrapper(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        // PrecomputedText refuses replacement spans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && new PrecomputedTextChecker().isPrecomputedText(text)) {
            text = new SpannableString(text);
        }
        text.setSpan(span, start, end, flags);
    }
}
