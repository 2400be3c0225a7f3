/*
 * A readable state holder whose value can also be replaced.
 */
package app.holders;

import app.runtime.ValueHolder;

/** A state that can be read and replaced. */
public interface MutableHolder extends ValueHolder {
    void set(Object value);
}
