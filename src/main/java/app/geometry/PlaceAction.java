/*
 * A placement callback for one child: given the Placement, it puts item at offset 0, 0 and returns
 * VoidResult.
 */
package app.geometry;

import app.functions.Transformer;
import app.lambda.Task;
import app.lang.VoidResult;
import app.layout.PlacedItem;
import app.layout.Placement;

/** Places one measured child at the top left corner. */
public final class PlaceAction extends Task implements Transformer {
    public final PlacedItem item;

    public PlaceAction(PlacedItem item, int arity) {
        super(arity);
        this.item = item;
    }

    @Override
    public Object apply(Object placement) {
        // The argument must be a Placement, or the cast throws ClassCastException.
        Placement.place((Placement) placement, item, 0, 0);
        return VoidResult.INSTANCE;
    }
}
