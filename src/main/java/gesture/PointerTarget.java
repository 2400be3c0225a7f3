/*
 * Consumes some of a packed movement from a given source.
 */
package gesture;

/** Takes a pointer movement (a packed Position) and returns the part it consumed. */
public interface PointerTarget {
    long consume(long position, int source);
}
