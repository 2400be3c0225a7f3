/*
 * Holds four pixel insets and converts them to android.graphics.Insets in the same left, top,
 * right, bottom order.
 */
package app.graphics;

import android.graphics.Insets;

/** Inset sizes in pixels on each side. */
public class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Builds a fresh object on every call; nothing is cached.
     */
    public static InsetValues of(int left, int top, int right, int bottom) {
        return new InsetValues(left, top, right, bottom);
    }

    public Insets toPlatform() {
        return Insets.of(left, top, right, bottom);
    }
}
