/*
 * Reads the list view's current size and its right and bottom padding on every call, with no
 * caching. Width and height are the view's full size, padding included.
 */
package app.listlayout;

import androidx.recyclerview.widget.RecyclerView;

/** Layout manager that reads the size and padding of its list. */
public class ListLayoutManager extends RecyclerView.LayoutManager {
    public int getWidth() {
        return recyclerView.getWidth();
    }

    public int getHeight() {
        return recyclerView.getHeight();
    }

    public int rightPadding() {
        return recyclerView.getPaddingRight();
    }

    public int bottomPadding() {
        return recyclerView.getPaddingBottom();
    }
}
