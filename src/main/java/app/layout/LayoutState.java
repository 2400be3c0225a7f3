/*
 * Keeps a layout's per-child slots across measure passes, with the scope those passes share, and
 * trims the slots a pass did not reach.
 */
package app.layout;

import java.util.ArrayList;

/** State of a layout that composes its children while measuring, one slot per child. */
public final class LayoutState {
    public final ScopeState scope = new ScopeState();
    public final ArrayList<Object> slots = new ArrayList<>();
    /** The slot the pass has reached. */
    public int currentIndex;

    /** Drops the slots from index on, which the last pass did not reach. */
    public void finishAt(int index) {
        // With 5 slots, finishAt(3) removes slots 3 and 4; an index at or past the size removes
        // nothing.
        if (index < slots.size()) {
            slots.subList(index, slots.size()).clear();
        }
    }
}
