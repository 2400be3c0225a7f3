/*
 * Shares two semantic keys as constants; SemanticKey does not override equals, so a lookup must
 * use these exact instances.
 */
package semantics;

/** The keys of the semantic properties. */
public final class SemanticKeys {
    /** Whether the node is on (a toggle's state). */
    public static final SemanticKey focused = new SemanticKey("Focused");
    /** The node's texts, a List of TextContent. */
    public static final SemanticKey textItems = new SemanticKey("Text");

    private SemanticKeys() {
    }
}
