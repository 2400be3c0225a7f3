/*
 * Resolves a content colour from two composition locals: the colour scheme, which has a built-in
 * default, and the current content colour.
 */
package app.flow;

import app.graphics.ColorValue;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.LocalValue;

/** The theme's composition locals. */
public final class ThemeLocals {
    /** The colour scheme; by default the light one. */
    public static final LocalValue SCHEME = new LocalValue(() -> new ColorSource(0xFFFFFBFEL << 32, 0xFF1C1B1FL << 32));

    private ThemeLocals() {
    }

    /** The colour of content on color: the scheme's for its background, else the current one. */
    public static long resolveColor(long color, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        ColorSource scheme = (ColorSource) c.consume(SCHEME);
        // Only an exact match of the packed long picks onBackground; any other colour keeps the
        // current content colour.
        if (ColorValue.sameValue(color, scheme.color())) {
            return scheme.onBackground;
        }
        return ((ColorValue) c.consume(ContentLocals.COLOR)).value;
    }
}
