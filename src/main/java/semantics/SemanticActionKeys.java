/*
 * Shares the click and text action keys as constants; the class cannot be instantiated.
 */
package semantics;

/** The keys of the semantic actions; their values are LabeledActions. */
public final class SemanticActionKeys {
    public static final SemanticKey clickAction = new SemanticKey("OnClick");
    public static final SemanticKey textAction = new SemanticKey("TextAction");

    private SemanticActionKeys() {
    }
}
