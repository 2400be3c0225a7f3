/*
 * Returns the toggle's state as an Object, so callers must cast it.
 */
package toggle;

/** The current state of a toggle (a Boolean). */
public interface ToggleState {
    Object getValue();
}
