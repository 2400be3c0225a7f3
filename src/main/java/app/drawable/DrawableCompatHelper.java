/*
 * Stateless static helpers that each forward one call to a Drawable, a DrawableContainerState or
 * an InsetDrawable and return its result unchanged, so callers need no particular order; a null
 * argument throws on the forwarded call.
 */
package app.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;

/*
 * Static wrappers around Drawable, DrawableContainerState and InsetDrawable methods.
 */
public abstract class DrawableCompatHelper {
    public static boolean isAutoMirrored(Drawable drawable) {
        return drawable.isAutoMirrored();
    }

    public static int getAlpha(Drawable drawable) {
        return drawable.getAlpha();
    }

    public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
        drawable.setAutoMirrored(mirrored);
    }

    public static Drawable getChild(
            DrawableContainer.DrawableContainerState drawableContainerState, int index) {
        // The index goes straight to the container state with no range check here.
        return drawableContainerState.getChild(index);
    }

    public static Drawable getInsetChild(InsetDrawable insetDrawable) {
        // Returns the drawable wrapped by the inset, not the inset itself.
        return insetDrawable.getDrawable();
    }
}
