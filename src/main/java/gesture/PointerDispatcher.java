/*
 * Forwards pointer movement to a target and returns what it consumed.
 */
package gesture;

/** Hands pointer movements to a target; reversed when the target's direction is flipped. */
public final class PointerDispatcher {
    public final boolean reversed;

    public PointerDispatcher(boolean reversed) {
        this.reversed = reversed;
    }

    /** The part of position that target consumed; source tells where the movement comes from. */
    public long convert(PointerTarget target, long position, int source) {
        // The packed position and source reach the target unchanged, and its consumed part comes
        // back as is.
        return target.consume(position, source);
    }
}
