/*
 * Wraps one value a node reports for its semantics; the reference is fixed once built.
 */
package semantics;

/** Holds the value that a node states in its semantics. */
public final class SemanticsSource {
    public final Object value;

    public SemanticsSource(Object value) {
        this.value = value;
    }
}
