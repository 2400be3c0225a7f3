/*
 * Base class whose subclasses react when they are attached to a RecyclerView.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** Decorates the items of a list it is attached to. */
public abstract class ItemDecorator {
    public abstract void onAttached(RecyclerView recyclerView);
}
