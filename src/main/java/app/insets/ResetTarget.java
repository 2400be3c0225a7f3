/*
 * Returns an object to its first state on reset.
 */
package app.insets;

/** Something that can go back to its first state. */
public interface ResetTarget {
    void reset();
}
