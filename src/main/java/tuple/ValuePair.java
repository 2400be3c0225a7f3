/*
 * Adds nothing to Pair beyond giving two values this type.
 */
package tuple;

import common.Pair;

/** Two values together. */
public final class ValuePair extends Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
