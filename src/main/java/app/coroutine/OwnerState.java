/*
 * Mutable pair; pointerId is boxed so it can be null, while position is a raw long.
 */
package app.coroutine;

/** The pointer followed by a gesture: its id (null when none is pressed) and last position. */
public final class OwnerState {
    public Long pointerId;
    public long position;
}
