/*
 * Names one semantic property and leaves storing its value to the target, since assign only
 * forwards to target.set.
 */
package semantics;

/** The key of one semantic property. */
public final class SemanticKey {
    public final String name;

    public SemanticKey(String name) {
        this.name = name;
    }

    /** Sets this property of target to value. */
    public void assign(SemanticTarget target, Object value) {
        target.set(this, value);
    }
}
