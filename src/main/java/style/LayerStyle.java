/*
 * Keeps the block that configures a content layer; the class only holds it and does not run it.
 */
package style;

import function.Transformer;

/** Places content in its own layer, set up by layerBlock. */
public final class LayerStyle {
    public final Transformer layerBlock;

    public LayerStyle(Transformer layerBlock) {
        this.layerBlock = layerBlock;
    }
}
