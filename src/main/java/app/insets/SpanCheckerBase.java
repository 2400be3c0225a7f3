/*
 * Tests text against a class held in payload; kind is only stored.
 */
package app.insets;

import android.text.Spannable;

/** Tells precomputed text apart: the base knows the class given as payload, if any. */
public class SpanCheckerBase {
    public final int kind;
    public final Object payload;

    public SpanCheckerBase() {
        this(0, null);
    }

    public SpanCheckerBase(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public boolean isPrecomputedText(Spannable text) {
        // A payload that is not a Class, such as the default null, always gives false.
        return payload instanceof Class && ((Class<?>) payload).isInstance(text);
    }
}
