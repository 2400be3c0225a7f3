/*
 * Base class with two callbacks: one for scroll-state changes, and one that gets each scroll's dx
 * and dy.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Told when a list scrolls and when its scroll state changes (0 idle). */
public abstract class ScrollListener {
    public abstract void onScrollStateChanged(int state, RecyclerView recyclerView);

    public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
