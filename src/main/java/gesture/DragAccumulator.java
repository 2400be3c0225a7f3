/*
 * Holds one mutable float total for drag handling.
 */
package gesture;

/** The drag distance gathered since it was last handed on. */
public final class DragAccumulator {
    public float delta;
}
