/*
 * Marks the press that began with start as cancelled, not released.
 */
package events;

/** The press start was cancelled. */
public final class CancelEvent extends Event {
    public final StartEvent start;

    public CancelEvent(StartEvent start) {
        this.start = start;
    }
}
