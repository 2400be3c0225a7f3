/*
 * Holds the content colour composition local, whose default comes from a lambda that builds a
 * ColorValue.
 */
package app.flow;

import app.graphics.ColorValue;
import app.runtime.LocalValue;

/** Composition locals of content. */
public final class ContentLocals {
    /** The colour of content; black by default. */
    public static final LocalValue COLOR = new LocalValue(() -> new ColorValue(0xFF000000L << 32));

    private ContentLocals() {
    }
}
