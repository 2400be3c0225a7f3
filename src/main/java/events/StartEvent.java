/*
 * Opens a press; later cancel or release events point back to it.
 */
package events;

/** A press began at position (packed x,y). */
public final class StartEvent extends Event {
    public final long position;

    public StartEvent(long position) {
        this.position = position;
    }
}
