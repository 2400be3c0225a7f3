/*
 * A mutable record of an item's position and layer block. placeAt overwrites all three fields
 * together.
 */
package placement;

import function.Transformer;

/** A measured item and where it was placed, with the block that sets up its layer. */
public final class PlaceableItem {
    public int x;
    public int y;
    public Transformer layer;

    public void placeAt(int x, int y, Transformer layer) {
        this.x = x;
        this.y = y;
        this.layer = layer;
    }
}
