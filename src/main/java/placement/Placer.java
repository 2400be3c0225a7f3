/*
 * Records placements. Each placeLayer call updates the item and appends it, so list order is call
 * order.
 */
package placement;

import java.util.ArrayList;
import java.util.List;

import function.Transformer;

/** Places items within a parent and keeps them in placing order (the drawing order). */
public final class Placer {
    public final List<PlaceableItem> placed = new ArrayList<>();

    /**
     * Places item at x,y in its own layer set up by layer. defaults is the call's default-argument
     * mask; every argument here is given, so it changes nothing.
     */
    public static void placeLayer(Placer placer, PlaceableItem item, int x, int y, Transformer layer, int defaults) {
        item.placeAt(x, y, layer);
        // Nothing here checks for duplicates: placing one item twice lists it twice, and the item
        // keeps only the last position.
        placer.placed.add(item);
    }
}
