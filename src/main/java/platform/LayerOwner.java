/*
 * Groups the view, the per-layer update block and the commit callback that a layer update works
 * with.
 */
package platform;

import androidx.compose.ui.platform.AndroidComposeView;

import callbacks.Transformer;

/** Owns layers: the view they live in, the block that updates one, and the commit callback. */
public final class LayerOwner {
    /** The node kinds whose changes reach a layer: layout (2) and draw (4). */
    public static final int[] flags = {2, 4};

    public final AndroidComposeView view;
    /**
     * LayerUpdate.run applies this block to one layer.
     */
    public final Transformer layerBlock;
    /**
     * Held here; nothing in this class calls it.
     */
    public final Transformer onCommit;

    public LayerOwner(AndroidComposeView view, Transformer layerBlock, Transformer onCommit) {
        this.view = view;
        this.layerBlock = layerBlock;
        this.onCommit = onCommit;
    }
}
