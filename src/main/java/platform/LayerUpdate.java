/*
 * A Runnable that pairs one owner with one layer; each run passes that layer to the owner's
 * layerBlock.
 */
package platform;

/** Runs the owner's layer block on one layer. */
public final class LayerUpdate implements Runnable {
    public final LayerOwner owner;
    public final LayerNode layer;

    public LayerUpdate(LayerOwner owner, LayerNode layer) {
        this.owner = owner;
        this.layer = layer;
    }

    @Override
    public void run() {
        owner.layerBlock.transform(layer);
    }
}
