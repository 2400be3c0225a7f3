/*
 * A StateCell subclass that starts from the given value.
 */
package runtime;

import app.runtime.StateCell;

/** A mutable state made by lambdas.FontLoader.stateOf. */
public final class MutableValue extends StateCell {
    public MutableValue(Object value) {
        super(value);
    }
}
