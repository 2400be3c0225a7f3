/*
 * Reports text as precomputed exactly when it is a PrecomputedText instance; the base is built
 * with 0 and null.
 */
package app.emoji;

import app.insets.SpanCheckerBase;

import android.text.PrecomputedText;
import android.text.Spannable;

public final class PrecomputedTextChecker extends SpanCheckerBase {

    public PrecomputedTextChecker() {
        super(0, null);
    }

    @Override
    public final boolean isPrecomputedText(final Spannable text) {
        return text instanceof PrecomputedText;
    }
}
