/*
 * MarginLayoutParams for list items plus decorInsets, an all-zero rectangle until set, for the
 * space decorations take around the item.
 */
package app.listlayout;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params of a list item, with the insets its decorations take. */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
