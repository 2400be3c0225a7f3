/*
 * One-method interface that reports whether a layer is currently attached.
 */
package platform;

/** A graphics layer of a node; only an attached layer is updated. */
public interface LayerNode {
    boolean isAttached();
}
