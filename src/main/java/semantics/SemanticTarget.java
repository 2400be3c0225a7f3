/*
 * Lets a SemanticKey hand over a value without knowing how the receiver stores it.
 */
package semantics;

/** Receives a node's semantic properties. */
public interface SemanticTarget {
    void set(SemanticKey key, Object value);
}
