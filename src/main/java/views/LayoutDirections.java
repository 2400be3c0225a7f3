/*
 * Reads the resolved layout direction from the view on every call, without caching, so a later
 * change is seen.
 */
package views;

import android.view.View;

public final class LayoutDirections {
    private LayoutDirections() {
    }

    /** 0 left to right, 1 right to left. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
