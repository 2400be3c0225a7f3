/*
 * Pair of functions converting a value to an animation vector and back, stored as given.
 */
package animation;

import callbacks.Transformer;

/** Converts a value to an animation vector and back. */
public final class TwoWayConverter {
    public final Transformer convertToVector;
    public final Transformer convertFromVector;

    public TwoWayConverter(Transformer convertToVector, Transformer convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
