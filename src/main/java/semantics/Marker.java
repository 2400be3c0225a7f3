/*
 * Lists the marks an Entry can carry; PRESENT is the only one.
 */
package semantics;

/** A mark that a semantics entry can carry. */
public enum Marker {
    PRESENT
}
