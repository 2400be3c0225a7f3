/*
 * Only runs content through SizedAction with contentColor, shifting content's changed bits down
 * from 22-24 to 16-18, where SizedAction reads them.
 */
package app.flow;

import app.functions.BiTransformer;
import app.runtime.Composer;
import app.ui.Container;

/** A surface: a panel of one colour whose content gets the content colour. */
public final class Panels {
    private Panels() {
    }

    /** Runs content with contentColor provided; content's changed field is bits 22-24. */
    public static void render(Container modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, BiTransformer content, Composer composer, int changed, int defaults) {
        new SizedAction(contentColor, content, changed >> 6 & 458752).call(composer, 0);
    }
}
