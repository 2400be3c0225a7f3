/*
 * Exposes a state's single value without saying how it is stored.
 */
package state;

/** A state that holds one value. */
public interface Holder {
    Object getValue();
}
