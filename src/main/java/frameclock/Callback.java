/*
 * Holds one mutable float that frame callbacks update.
 */
package frameclock;

/** Receives the frames of a FloatSender: value is the amount passed on so far. */
public final class Callback {
    public float value;
}
