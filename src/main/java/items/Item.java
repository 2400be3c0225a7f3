package items;

/** A point of an item list. */
public final class Item {
    public final float x;
    public final float y;

    public Item(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
