/*
 * Wraps a WindowInsets and copies the insets for a type mask into an InsetValues, in left, top,
 * right, bottom order. A mask naming several types gives their union, as WindowInsets.getInsets
 * does.
 */
package app.platform;

import android.graphics.Insets;
import android.view.WindowInsets;

import app.insets.InsetValues;

/** The window insets of a view, read by type mask. */
public final class InsetsSource {
    public final WindowInsets types;

    public InsetsSource(WindowInsets types) {
        this.types = types;
    }

    public InsetValues getInsets(int typeMask) {
        Insets insets = types.getInsets(typeMask);
        return new InsetValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}
