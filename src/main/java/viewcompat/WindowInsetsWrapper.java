/*
 * Adapts platform WindowInsets to CompatInsets, copying the edges for a requested type mask into
 * an InsetValues.
 */
package viewcompat;

import android.graphics.Insets;
import android.view.WindowInsets;

import app.viewsupport.CompatInsets;

import insets.InsetValues;

/** Window insets read by type mask (WindowInsets.Type bits: 7 system bars, 32 mandatory gestures). */
public final class WindowInsetsWrapper extends CompatInsets {
    public WindowInsetsWrapper(WindowInsets impl) {
        super(impl);
    }

    /**
     * Each call asks the wrapped insets afresh and builds a new InsetValues, keeping the
     * platform's left, top, right, bottom order; nothing is cached between calls.
     */
    public InsetValues getInsets(int typeMask) {
        Insets insets = impl.getInsets(typeMask);
        return new InsetValues(insets.left, insets.top, insets.right, insets.bottom);
    }

    public int getBottomInset() {
        return systemBottom();
    }
}
