package app.drawable;

import android.graphics.drawable.Drawable;

/*
 * Static wrappers around the layout direction methods of Drawable.
 */
public abstract class DrawableLayoutHelper {
    public static int getLayoutDirection(Drawable drawable) {
        return drawable.getLayoutDirection();
    }

    /**
     * Returns the platform result unchanged, which tells the caller whether the direction change
     * needs a redraw.
     */
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return drawable.setLayoutDirection(layoutDirection);
    }
}
