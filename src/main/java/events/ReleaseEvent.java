/*
 * Ends the press that began with start by releasing it.
 */
package events;

/** The press start was released. */
public final class ReleaseEvent extends Event {
    public final StartEvent start;

    public ReleaseEvent(StartEvent start) {
        this.start = start;
    }
}
