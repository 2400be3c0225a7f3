// Stand-in for androidx LinearLayoutManager: finds the first and last item shown inside the list.
package androidx.recyclerview.widget;

import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /** Position of the first visible item, -1 for none. */
    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            // This is the child index; LinearLayoutManager returns the child's adapter position.
            if (shown(recyclerView.getChildAt(i))) return i;
        }
        return -1;
    }

    /** Position of the last visible item, -1 for none. */
    public int findLastVisibleItemPosition() {
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            if (shown(recyclerView.getChildAt(i))) return i;
        }
        return -1;
    }

    boolean shown(View child) {
        return child.getRight() > 0 && child.getLeft() < recyclerView.getWidth()
                && child.getBottom() > 0 && child.getTop() < recyclerView.getHeight();
    }
}
