package app.runtime;

/** A composition a recomposer keeps. */
public interface ComposedItem {
    void invalidate();
}
