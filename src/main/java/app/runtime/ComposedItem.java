package app.runtime;

/** A composition a recomposer keeps. */
public interface ComposedItem {
    /** Marks all of it for recomposition. */
    void invalidate();
}
