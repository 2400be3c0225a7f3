package items;

import java.util.List;

/** A list of points; absent points are null entries. */
public final class ItemList {
    public final List<Item> items;

    public ItemList(List<Item> items) {
        this.items = items;
    }
}
