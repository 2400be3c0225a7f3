/*
 * Holds one mutable, possibly null reference, written by run in SelectRun.
 */
package app.interaction;

/** Records the interaction that a target last moved away from. */
public final class CollectorState {
    public Object last;
}
